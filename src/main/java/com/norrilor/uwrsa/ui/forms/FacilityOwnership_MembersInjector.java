/*
 * Sets the Api field of a FacilityOwnership from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call takes one Api from it and passes it to injectApi.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacilityOwnership_MembersInjector implements MembersInjector<FacilityOwnership> {
  private final Provider<Api> apiProvider;

  public FacilityOwnership_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FacilityOwnership> create(Provider<Api> apiProvider) {
    return new FacilityOwnership_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FacilityOwnership instance) {
    // get is called on every injection, so whether two instances share one Api depends on how the
    // provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of FacilityOwnership directly from the same package.
  public static void injectApi(FacilityOwnership instance, Api api) {
    instance.api = api;
  }
}
