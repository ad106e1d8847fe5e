/*
 * Injects the api field of a Form_Personeel through Dagger's MembersInjector. The stored Provider
 * of Api comes from create or the constructor. On each injectMembers call one Api is taken from it
 * and passed to the static injectApi. An Api that is already at hand can go straight to injectApi.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Personeel_MembersInjector implements MembersInjector<Form_Personeel> {
  private final Provider<Api> apiProvider;

  public Form_Personeel_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Personeel> create(Provider<Api> apiProvider) {
    return new Form_Personeel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Personeel instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Personeel directly from the same package.
  public static void injectApi(Form_Personeel instance, Api api) {
    instance.api = api;
  }
}
