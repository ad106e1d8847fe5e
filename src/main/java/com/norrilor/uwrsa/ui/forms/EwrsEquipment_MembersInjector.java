/*
 * Sets EwrsEquipment's injected api field. Each injectMembers call asks the provider for an Api,
 * whose scope the provider decides, and passes it to injectApi, which only assigns the field.
 * create is a static factory equal to the constructor.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EwrsEquipment_MembersInjector implements MembersInjector<EwrsEquipment> {
  private final Provider<Api> apiProvider;

  public EwrsEquipment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EwrsEquipment> create(Provider<Api> apiProvider) {
    return new EwrsEquipment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(EwrsEquipment instance) {
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of EwrsEquipment directly from the same package.
  public static void injectApi(EwrsEquipment instance, Api api) {
    instance.api = api;
  }
}
