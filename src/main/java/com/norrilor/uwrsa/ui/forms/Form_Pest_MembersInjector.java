/*
 * Assigns the api field of a Form_Pest for Dagger. create and the constructor keep a Provider of
 * Api. Each injectMembers call reads one Api from it and routes it through the static injectApi,
 * which can also assign a caller's own Api without the provider.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Pest_MembersInjector implements MembersInjector<Form_Pest> {
  private final Provider<Api> apiProvider;

  public Form_Pest_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Pest> create(Provider<Api> apiProvider) {
    return new Form_Pest_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Pest instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Pest directly from the same package.
  public static void injectApi(Form_Pest instance, Api api) {
    instance.api = api;
  }
}
