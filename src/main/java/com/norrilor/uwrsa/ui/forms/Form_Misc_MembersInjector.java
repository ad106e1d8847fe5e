/*
 * Sets the api field of a Form_Misc for Dagger. A Provider of Api is stored when the injector is
 * built through create or the constructor. Each injectMembers call takes one Api from that
 * provider and assigns it through the static injectApi, which also works alone with any Api.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Misc_MembersInjector implements MembersInjector<Form_Misc> {
  private final Provider<Api> apiProvider;

  public Form_Misc_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Misc> create(Provider<Api> apiProvider) {
    return new Form_Misc_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Misc instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Misc directly from the same package.
  public static void injectApi(Form_Misc instance, Api api) {
    instance.api = api;
  }
}
