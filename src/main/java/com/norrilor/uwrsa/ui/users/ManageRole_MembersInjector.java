/*
 * Puts an Api into a ManageRole instance through Dagger's MembersInjector: a Provider<Api> is
 * held, and injectMembers fetches one Api from it and assigns it through injectApi.
 */
package com.norrilor.uwrsa.ui.users;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageRole_MembersInjector implements MembersInjector<ManageRole> {
  private final Provider<Api> apiProvider;

  public ManageRole_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // The provider is only stored here and is not asked for an Api until injectMembers runs.
  public static MembersInjector<ManageRole> create(Provider<Api> apiProvider) {
    return new ManageRole_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ManageRole instance) {
    // Each call asks the provider again, so whether two instances share one Api depends on its
    // binding's scope.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of ManageRole directly from the same package.
  public static void injectApi(ManageRole instance, Api api) {
    instance.api = api;
  }
}
