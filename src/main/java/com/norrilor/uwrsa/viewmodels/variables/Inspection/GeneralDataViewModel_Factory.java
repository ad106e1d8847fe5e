/*
 * Supplies GeneralDataViewModel objects to Dagger. Each get() fetches a GeneralDataRepo from the
 * provider and builds a new view model around it, with no caching in the factory.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.GeneralDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralDataViewModel_Factory implements Factory<GeneralDataViewModel> {
  /**
   * Kept as a Provider and not as a repository, so the lookup happens at each get() and not when
   * the factory is built.
   */
  private final Provider<GeneralDataRepo> repositoryProvider;

  public GeneralDataViewModel_Factory(Provider<GeneralDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeneralDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GeneralDataViewModel_Factory create(Provider<GeneralDataRepo> repositoryProvider) {
    return new GeneralDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a caller-supplied repository without using a provider.
   */
  public static GeneralDataViewModel newInstance(GeneralDataRepo repository) {
    return new GeneralDataViewModel(repository);
  }
}
