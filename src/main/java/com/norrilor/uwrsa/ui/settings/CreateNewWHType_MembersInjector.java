/*
 * Fills the api field of a CreateNewWHType. Each injectMembers call pulls a value from the Api
 * provider and passes it to injectApi, a static setter that code holding an Api can also call
 * directly.
 */
package com.norrilor.uwrsa.ui.settings;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewWHType_MembersInjector implements MembersInjector<CreateNewWHType> {
  private final Provider<Api> apiProvider;

  public CreateNewWHType_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CreateNewWHType> create(Provider<Api> apiProvider) {
    return new CreateNewWHType_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CreateNewWHType instance) {
    // The provider is asked on every call, so sharing of the Api depends on the scope of its
    // binding.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of CreateNewWHType directly from the same package.
  public static void injectApi(CreateNewWHType instance, Api api) {
    instance.api = api;
  }
}
