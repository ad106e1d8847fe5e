/*
 * Supplies the pest view model's key string as a Dagger Factory of String, delegating to
 * KeyModule.provide and rejecting null. create hands out one lazily built, stateless instance.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PestUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PestUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown here if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(PestUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final PestUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PestUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
