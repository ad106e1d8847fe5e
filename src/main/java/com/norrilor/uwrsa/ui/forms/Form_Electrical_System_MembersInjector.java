/*
 * Supplies the Api field of a Form_Electrical_System. create or the constructor stores the
 * provider, and each injectMembers call fetches one Api and hands it to injectApi, which sets the
 * field.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Electrical_System_MembersInjector implements MembersInjector<Form_Electrical_System> {
  private final Provider<Api> apiProvider;

  public Form_Electrical_System_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Electrical_System> create(Provider<Api> apiProvider) {
    return new Form_Electrical_System_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Electrical_System instance) {
    // One get per injection, so whether instances see the same Api depends on how the provider is
    // scoped.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Electrical_System directly from the same package.
  public static void injectApi(Form_Electrical_System instance, Api api) {
    instance.api = api;
  }
}
