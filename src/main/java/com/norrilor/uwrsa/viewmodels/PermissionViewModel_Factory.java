/*
 * Creates PermissionViewModel instances for Dagger. get() takes a PermissionRepo from the stored
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.PermissionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<PermissionRepo> repositoryProvider;

  public PermissionViewModel_Factory(Provider<PermissionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionViewModel get() {
    // No caching: a new view model is built and the provider is asked again on each call.
    return newInstance(repositoryProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider<PermissionRepo> repositoryProvider) {
    return new PermissionViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a PermissionRepo; no provider is involved.
  public static PermissionViewModel newInstance(PermissionRepo repository) {
    return new PermissionViewModel(repository);
  }
}
