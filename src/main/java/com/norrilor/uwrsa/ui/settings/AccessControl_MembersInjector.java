/*
 * Sets the api field of an AccessControl. injectMembers gets an Api from the provider on every
 * call and passes it to the static injectApi, which can also be called directly with an existing
 * Api.
 */
package com.norrilor.uwrsa.ui.settings;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessControl_MembersInjector implements MembersInjector<AccessControl> {
  private final Provider<Api> apiProvider;

  public AccessControl_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AccessControl> create(Provider<Api> apiProvider) {
    return new AccessControl_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AccessControl instance) {
    // The scope of the Api binding decides whether get() returns a shared instance or a new one.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of AccessControl directly from the same package.
  public static void injectApi(AccessControl instance, Api api) {
    instance.api = api;
  }
}
