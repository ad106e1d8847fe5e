/*
 * Produces RolesViewModel objects as a Dagger Factory. get() fetches a RolesRepo from the stored
 * provider and passes it through newInstance into the view model's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.RolesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RolesViewModel_Factory implements Factory<RolesViewModel> {
  private final Provider<RolesRepo> repositoryProvider;

  public RolesViewModel_Factory(Provider<RolesRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RolesViewModel get() {
    // A new view model is created on every call, and the provider is consulted each time.
    return newInstance(repositoryProvider.get());
  }

  public static RolesViewModel_Factory create(Provider<RolesRepo> repositoryProvider) {
    return new RolesViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a RolesRepo the caller already has, bypassing the
  // provider.
  public static RolesViewModel newInstance(RolesRepo repository) {
    return new RolesViewModel(repository);
  }
}
