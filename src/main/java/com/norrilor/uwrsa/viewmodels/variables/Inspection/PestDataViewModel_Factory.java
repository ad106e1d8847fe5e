/*
 * Builds pest view models. get() fetches a PestDataRepo from the stored provider on every call and
 * hands it to newInstance, so each get() yields a new view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.PestDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PestDataViewModel_Factory implements Factory<PestDataViewModel> {
  private final Provider<PestDataRepo> repositoryProvider;

  public PestDataViewModel_Factory(Provider<PestDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PestDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PestDataViewModel_Factory create(Provider<PestDataRepo> repositoryProvider) {
    return new PestDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller already holding a repository can skip the provider.
   */
  public static PestDataViewModel newInstance(PestDataRepo repository) {
    return new PestDataViewModel(repository);
  }
}
