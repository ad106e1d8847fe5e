/*
 * Injects the api field of a Form_Labelling for Dagger. create and the constructor store a
 * Provider of Api, and injectMembers reads one value from it on each call and hands it to the
 * static injectApi. Code that already has an Api can assign it through injectApi without the
 * provider.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Labelling_MembersInjector implements MembersInjector<Form_Labelling> {
  private final Provider<Api> apiProvider;

  public Form_Labelling_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Labelling> create(Provider<Api> apiProvider) {
    return new Form_Labelling_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Labelling instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Labelling directly from the same package.
  public static void injectApi(Form_Labelling instance, Api api) {
    instance.api = api;
  }
}
