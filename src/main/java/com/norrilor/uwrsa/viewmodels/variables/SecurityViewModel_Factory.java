/*
 * Builds SecurityViewModel instances for Dagger. Each get() takes a SecurityRepo from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.SecurityRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<SecurityRepo> repositoryProvider;

  public SecurityViewModel_Factory(Provider<SecurityRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The provider is consulted on every call, so each view model receives whatever repository the
    // provider yields at that moment, shared or new according to its binding.
    return newInstance(repositoryProvider.get());
  }

  public static SecurityViewModel_Factory create(Provider<SecurityRepo> repositoryProvider) {
    return new SecurityViewModel_Factory(repositoryProvider);
  }

  public static SecurityViewModel newInstance(SecurityRepo repository) {
    return new SecurityViewModel(repository);
  }
}
