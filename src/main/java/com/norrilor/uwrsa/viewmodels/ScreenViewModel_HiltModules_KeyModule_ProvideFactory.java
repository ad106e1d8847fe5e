/*
 * Hands the ScreenViewModel key string to Dagger as a Factory of String. It forwards to
 * KeyModule.provide and rejects a null result.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is held, so a single shared instance is returned. InstanceHolder builds it on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null. A constant is returned there, so the check passes.
    return Preconditions.checkNotNullFromProvides(ScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
