/*
 * Assigns the Api field of a Form_Equipment. The stored provider is queried once for each
 * injectMembers call, and injectApi writes the result into the instance.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Equipment_MembersInjector implements MembersInjector<Form_Equipment> {
  private final Provider<Api> apiProvider;

  public Form_Equipment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Equipment> create(Provider<Api> apiProvider) {
    return new Form_Equipment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Equipment instance) {
    // Each call takes a fresh get, so whether instances share one Api depends on the provider's
    // scope.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Equipment directly from the same package.
  public static void injectApi(Form_Equipment instance, Api api) {
    instance.api = api;
  }
}
