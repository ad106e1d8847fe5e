/*
 * Fills the api field of a Form_Laboratory under Dagger's MembersInjector interface. The Provider
 * of Api passed to create or the constructor is kept, and on each injectMembers call one Api is
 * read from it and assigned through the static injectApi. That method can also be called on its
 * own with a ready Api.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Laboratory_MembersInjector implements MembersInjector<Form_Laboratory> {
  private final Provider<Api> apiProvider;

  public Form_Laboratory_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Laboratory> create(Provider<Api> apiProvider) {
    return new Form_Laboratory_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Laboratory instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Laboratory directly from the same package.
  public static void injectApi(Form_Laboratory instance, Api api) {
    instance.api = api;
  }
}
