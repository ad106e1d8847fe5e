/*
 * Exposes the UsersViewModel key string as a Factory of String. It delegates to KeyModule.provide
 * and fails on null.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is returned. The holder class creates it lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on null; the module's constant always passes.
    return Preconditions.checkNotNullFromProvides(UsersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
