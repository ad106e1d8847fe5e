/*
 * Sets the api field of a CreateUserRole from a stored Provider of Api. create is a static
 * shorthand for the constructor, and injectMembers pulls one value per call and passes it to
 * injectApi.
 */
package com.norrilor.uwrsa.ui.users;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateUserRole_MembersInjector implements MembersInjector<CreateUserRole> {
  private final Provider<Api> apiProvider;

  public CreateUserRole_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CreateUserRole> create(Provider<Api> apiProvider) {
    return new CreateUserRole_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CreateUserRole instance) {
    // Each call asks the provider again, so whether repeated injections share one Api depends on
    // how the provider was bound.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of CreateUserRole directly from the same package.
  public static void injectApi(CreateUserRole instance, Api api) {
    instance.api = api;
  }
}
