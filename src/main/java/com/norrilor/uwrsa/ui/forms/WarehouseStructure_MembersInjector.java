/*
 * Injects the Api field of WarehouseStructure, taking a fresh value from the provider on each
 * injectMembers call.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarehouseStructure_MembersInjector implements MembersInjector<WarehouseStructure> {
  // Read on every injection, so the provider's own scoping decides whether instances share one
  // Api.
  private final Provider<Api> apiProvider;

  public WarehouseStructure_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WarehouseStructure> create(Provider<Api> apiProvider) {
    return new WarehouseStructure_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WarehouseStructure instance) {
    // The instance must be a WarehouseStructure in this package, since injectApi writes its field
    // directly.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of WarehouseStructure directly from the same package.
  public static void injectApi(WarehouseStructure instance, Api api) {
    instance.api = api;
  }
}
