/*
 * Sets the api field of a NewInspection. injectMembers asks the provider for an Api on each call
 * and passes it to the static injectApi, which other code can also call directly with an Api it
 * already holds.
 */
package com.norrilor.uwrsa.ui.inspection;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewInspection_MembersInjector implements MembersInjector<NewInspection> {
  private final Provider<Api> apiProvider;

  public NewInspection_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewInspection> create(Provider<Api> apiProvider) {
    return new NewInspection_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewInspection instance) {
    // Whether get() returns a new or a shared Api depends on the scope of its binding.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of NewInspection directly from the same package.
  public static void injectApi(NewInspection instance, Api api) {
    instance.api = api;
  }
}
