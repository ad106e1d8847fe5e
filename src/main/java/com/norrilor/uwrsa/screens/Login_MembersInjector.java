/*
 * Sets Login's injected api field. Each injectMembers call asks the provider for an Api and passes
 * it to injectApi, which only assigns the field. create and the public constructor build the same
 * injector.
 */
package com.norrilor.uwrsa.screens;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Login_MembersInjector implements MembersInjector<Login> {
  private final Provider<Api> apiProvider;

  public Login_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Login> create(Provider<Api> apiProvider) {
    return new Login_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Login instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Login directly from the same package.
  public static void injectApi(Login instance, Api api) {
    instance.api = api;
  }
}
