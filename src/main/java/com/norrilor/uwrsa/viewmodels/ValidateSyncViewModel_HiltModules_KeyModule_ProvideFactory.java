/*
 * Supplies a String to Dagger by calling the provide method of
 * ValidateSyncViewModel_HiltModules.KeyModule. Both get() and the static provide() return that
 * value, and create() hands out one shared factory instance.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ValidateSyncViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built only when create() first reads this holder, and JVM class
   * initialization runs that construction once.
   */
  private static final class InstanceHolder {
    private static final ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
