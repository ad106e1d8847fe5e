/*
 * Fills the api field of a MyAccount from a Provider of Api. The provider is stored once, and each
 * injectMembers call takes a value from it and hands that to the static injectApi.
 */
package com.norrilor.uwrsa.ui.settings;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccount_MembersInjector implements MembersInjector<MyAccount> {
  private final Provider<Api> apiProvider;

  public MyAccount_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyAccount> create(Provider<Api> apiProvider) {
    return new MyAccount_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyAccount instance) {
    // A fresh get on every call, so whether two screens share one Api is up to the provider's
    // binding.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of MyAccount directly from the same package.
  public static void injectApi(MyAccount instance, Api api) {
    instance.api = api;
  }
}
