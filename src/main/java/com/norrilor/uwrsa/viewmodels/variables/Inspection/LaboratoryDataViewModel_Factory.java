/*
 * Builds laboratory view models. get() asks the stored provider for a LaboratoryDataRepo each time
 * and passes it to newInstance, so every get() returns a fresh view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.LaboratoryDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaboratoryDataViewModel_Factory implements Factory<LaboratoryDataViewModel> {
  private final Provider<LaboratoryDataRepo> repositoryProvider;

  public LaboratoryDataViewModel_Factory(Provider<LaboratoryDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaboratoryDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LaboratoryDataViewModel_Factory create(
      Provider<LaboratoryDataRepo> repositoryProvider) {
    return new LaboratoryDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build one without a provider.
   */
  public static LaboratoryDataViewModel newInstance(LaboratoryDataRepo repository) {
    return new LaboratoryDataViewModel(repository);
  }
}
