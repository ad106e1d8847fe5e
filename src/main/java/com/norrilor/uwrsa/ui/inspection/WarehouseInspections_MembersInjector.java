/*
 * Fills the api field of a WarehouseInspections. Each injectMembers call takes a value from the
 * Api provider and passes it to injectApi, a static setter that code already holding an Api can
 * also call on its own.
 */
package com.norrilor.uwrsa.ui.inspection;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarehouseInspections_MembersInjector implements MembersInjector<WarehouseInspections> {
  private final Provider<Api> apiProvider;

  public WarehouseInspections_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WarehouseInspections> create(Provider<Api> apiProvider) {
    return new WarehouseInspections_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WarehouseInspections instance) {
    // The provider is queried on every call, so the binding's scope decides whether instances
    // share one Api.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of WarehouseInspections directly from the same package.
  public static void injectApi(WarehouseInspections instance, Api api) {
    instance.api = api;
  }
}
