/*
 * Supplies the api field of a Form_Hygiene through Dagger's MembersInjector contract. The
 * constructor, or create, keeps a Provider of Api, and injectMembers takes one Api from it on each
 * call and passes it to injectApi. Callers that already hold an Api can call the static injectApi
 * directly.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Hygiene_MembersInjector implements MembersInjector<Form_Hygiene> {
  private final Provider<Api> apiProvider;

  public Form_Hygiene_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Hygiene> create(Provider<Api> apiProvider) {
    return new Form_Hygiene_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Hygiene instance) {
    // The provider is asked once per injection, so each call assigns whatever Api that provider
    // returns at that moment.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Hygiene directly from the same package.
  public static void injectApi(Form_Hygiene instance, Api api) {
    instance.api = api;
  }
}
