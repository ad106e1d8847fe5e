/*
 * Fills in the Api field of a Form_Ventilation. injectMembers takes an Api from the provider and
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
public final class Form_Ventilation_MembersInjector implements MembersInjector<Form_Ventilation> {
  private final Provider<Api> apiProvider;

  public Form_Ventilation_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Ventilation> create(Provider<Api> apiProvider) {
    return new Form_Ventilation_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Ventilation instance) {
    // get() runs once per injectMembers call, and whether the Api is shared between calls depends
    // on how the provider is bound.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Ventilation directly from the same package.
  public static void injectApi(Form_Ventilation instance, Api api) {
    instance.api = api;
  }
}
