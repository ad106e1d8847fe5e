/*
 * Builds PestViewModel instances for Dagger. Each get() takes a PestRepo from the stored provider
 * and hands it to the constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.PestRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PestViewModel_Factory implements Factory<PestViewModel> {
  private final Provider<PestRepo> repositoryProvider;

  public PestViewModel_Factory(Provider<PestRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PestViewModel_Factory create(Provider<PestRepo> repositoryProvider) {
    return new PestViewModel_Factory(repositoryProvider);
  }

  public static PestViewModel newInstance(PestRepo repository) {
    // Each call constructs a fresh PestViewModel around the given repository. It can be called
    // directly, without a provider.
    return new PestViewModel(repository);
  }
}
