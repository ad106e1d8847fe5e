/*
 * Exposes the string from WhTypesViewModel_HiltModules.KeyModule as a Dagger Factory. create()
 * always returns the same instance, and get() just calls provide().
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(WhTypesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WhTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
