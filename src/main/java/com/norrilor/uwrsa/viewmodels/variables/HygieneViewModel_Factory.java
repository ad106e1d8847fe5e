/*
 * Builds HygieneViewModel instances for Dagger. Each get() takes a HygieneRepo from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.HygieneRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneViewModel_Factory implements Factory<HygieneViewModel> {
  private final Provider<HygieneRepo> repositoryProvider;

  public HygieneViewModel_Factory(Provider<HygieneRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HygieneViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HygieneViewModel_Factory create(Provider<HygieneRepo> repositoryProvider) {
    // The provider is only stored here, not called, so no repository is requested until get()
    // runs.
    return new HygieneViewModel_Factory(repositoryProvider);
  }

  public static HygieneViewModel newInstance(HygieneRepo repository) {
    return new HygieneViewModel(repository);
  }
}
