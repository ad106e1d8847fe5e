/*
 * Builds ownership view models. get() fetches an OwnershipDataRepo from the stored provider on
 * every call and hands it to newInstance, so each get() yields a new view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.OwnershipDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnershipDataViewModel_Factory implements Factory<OwnershipDataViewModel> {
  private final Provider<OwnershipDataRepo> repositoryProvider;

  public OwnershipDataViewModel_Factory(Provider<OwnershipDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OwnershipDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OwnershipDataViewModel_Factory create(
      Provider<OwnershipDataRepo> repositoryProvider) {
    return new OwnershipDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build one without going through a
   * provider.
   */
  public static OwnershipDataViewModel newInstance(OwnershipDataRepo repository) {
    return new OwnershipDataViewModel(repository);
  }
}
