/*
 * Produces a WhTypesViewModel each time get() is called. It reads a WhTypesRepo from the Provider
 * given at construction and passes it to the constructor via newInstance.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.WhTypesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhTypesViewModel_Factory implements Factory<WhTypesViewModel> {
  private final Provider<WhTypesRepo> repositoryProvider;

  public WhTypesViewModel_Factory(Provider<WhTypesRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhTypesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WhTypesViewModel_Factory create(Provider<WhTypesRepo> repositoryProvider) {
    return new WhTypesViewModel_Factory(repositoryProvider);
  }

  /**
   * A static entry point that skips the provider, for callers that already hold a repository.
   */
  public static WhTypesViewModel newInstance(WhTypesRepo repository) {
    return new WhTypesViewModel(repository);
  }
}
