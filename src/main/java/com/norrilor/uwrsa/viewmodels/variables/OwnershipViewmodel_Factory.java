/*
 * Builds OwnershipViewmodel instances for Dagger. The factory keeps an OwnershipRepo provider, and
 * each get() pulls a repository and constructs the view model through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.OwnershipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnershipViewmodel_Factory implements Factory<OwnershipViewmodel> {
  private final Provider<OwnershipRepo> repositoryProvider;

  public OwnershipViewmodel_Factory(Provider<OwnershipRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OwnershipViewmodel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OwnershipViewmodel_Factory create(Provider<OwnershipRepo> repositoryProvider) {
    // create only wraps the provider, so no repository or view model exists until get() is called.
    return new OwnershipViewmodel_Factory(repositoryProvider);
  }

  public static OwnershipViewmodel newInstance(OwnershipRepo repository) {
    return new OwnershipViewmodel(repository);
  }
}
