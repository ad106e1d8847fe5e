/*
 * Fills in the Api field of a Form_Security. injectMembers takes one Api from the provider on each
 * call and hands it to the static injectApi, which other code can also call with an Api it already
 * holds.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Security_MembersInjector implements MembersInjector<Form_Security> {
  private final Provider<Api> apiProvider;

  public Form_Security_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Security> create(Provider<Api> apiProvider) {
    return new Form_Security_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Security instance) {
    // get() runs once per injectMembers call, and whether calls share one Api depends on how the
    // provider is bound.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Security directly from the same package.
  public static void injectApi(Form_Security instance, Api api) {
    instance.api = api;
  }
}
