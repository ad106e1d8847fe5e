/*
 * Fills the api field of a RegisterWarehouses instance with an Api that a javax.inject Provider
 * supplies at the moment injectMembers runs.
 */
package com.norrilor.uwrsa.ui.warehouses;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterWarehouses_MembersInjector implements MembersInjector<RegisterWarehouses> {
  private final Provider<Api> apiProvider;

  public RegisterWarehouses_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RegisterWarehouses> create(Provider<Api> apiProvider) {
    return new RegisterWarehouses_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RegisterWarehouses instance) {
    // Each injection calls get() again, so whether separate screens share one Api depends on how
    // the provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  // Static so callers that already hold an Api can assign it directly. The field is written as
  // given, with no null check.
  public static void injectApi(RegisterWarehouses instance, Api api) {
    instance.api = api;
  }
}
