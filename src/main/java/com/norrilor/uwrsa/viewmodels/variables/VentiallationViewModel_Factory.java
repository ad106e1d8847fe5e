/*
 * Builds VentiallationViewModel objects for Dagger. Each get() takes a VentilationRepo from the
 * stored provider and constructs a new view model with it, with no caching.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.VentilationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VentiallationViewModel_Factory implements Factory<VentiallationViewModel> {
  private final Provider<VentilationRepo> repositoryProvider;

  public VentiallationViewModel_Factory(Provider<VentilationRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VentiallationViewModel get() {
    // The repository is requested anew on each call rather than once when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static VentiallationViewModel_Factory create(
      Provider<VentilationRepo> repositoryProvider) {
    return new VentiallationViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a repository the caller already holds, with no provider involved.
   */
  public static VentiallationViewModel newInstance(VentilationRepo repository) {
    return new VentiallationViewModel(repository);
  }
}
