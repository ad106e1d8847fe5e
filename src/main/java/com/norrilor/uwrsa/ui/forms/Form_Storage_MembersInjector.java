/*
 * Fills in the Api field of a Form_Storage. injectMembers takes an Api from the provider and
 * passes it to the static injectApi, which other code can also call with an Api it already holds.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Storage_MembersInjector implements MembersInjector<Form_Storage> {
  private final Provider<Api> apiProvider;

  public Form_Storage_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Storage> create(Provider<Api> apiProvider) {
    return new Form_Storage_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Storage instance) {
    // get() runs once per injectMembers call, and whether calls share one Api depends on how the
    // provider is bound.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Storage directly from the same package.
  public static void injectApi(Form_Storage instance, Api api) {
    instance.api = api;
  }
}
