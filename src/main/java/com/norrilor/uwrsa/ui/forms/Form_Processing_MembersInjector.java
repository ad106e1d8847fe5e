/*
 * Performs Dagger member injection of the api field of a Form_Processing. The Provider of Api
 * handed to create or the constructor is kept in a final field. injectMembers asks it for one Api
 * per call and passes that Api to the static injectApi. An Api the caller already has can be
 * assigned directly.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Processing_MembersInjector implements MembersInjector<Form_Processing> {
  private final Provider<Api> apiProvider;

  public Form_Processing_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Processing> create(Provider<Api> apiProvider) {
    return new Form_Processing_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Processing instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Processing directly from the same package.
  public static void injectApi(Form_Processing instance, Api api) {
    instance.api = api;
  }
}
