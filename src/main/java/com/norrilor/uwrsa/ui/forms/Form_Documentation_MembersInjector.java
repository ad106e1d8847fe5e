/*
 * Fills the Api field of a Form_Documentation. The provider is kept by the constructor or create,
 * and injectMembers pulls one Api from it for each instance and assigns it through injectApi.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Documentation_MembersInjector implements MembersInjector<Form_Documentation> {
  private final Provider<Api> apiProvider;

  public Form_Documentation_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Documentation> create(Provider<Api> apiProvider) {
    return new Form_Documentation_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Documentation instance) {
    // The provider is asked again for each instance, so whether they share one Api depends on that
    // provider's scope.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Documentation directly from the same package.
  public static void injectApi(Form_Documentation instance, Api api) {
    instance.api = api;
  }
}
