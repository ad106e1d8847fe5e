/*
 * Sets a Form_Fire's Api field. The provider kept by create or the constructor is read on each
 * injectMembers call, and injectApi stores the value it returns.
 */
package com.norrilor.uwrsa.ui.forms;

import com.norrilor.uwrsa.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form_Fire_MembersInjector implements MembersInjector<Form_Fire> {
  private final Provider<Api> apiProvider;

  public Form_Fire_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form_Fire> create(Provider<Api> apiProvider) {
    return new Form_Fire_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form_Fire instance) {
    // get runs once per injected instance, so sharing one Api depends on the provider's scope.
    injectApi(instance, apiProvider.get());
  }

  // Assigns the non-private lateinit field of Form_Fire directly from the same package.
  public static void injectApi(Form_Fire instance, Api api) {
    instance.api = api;
  }
}
