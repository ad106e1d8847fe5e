/*
 * Supplies the hygiene view model's key string as a Dagger Factory of String by calling
 * KeyModule.provide and rejecting null. One shared, stateless instance serves every caller.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null; the literal shown in KeyModule is never
    // null.
    return Preconditions.checkNotNullFromProvides(HygieneUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: INSTANCE is built only when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
