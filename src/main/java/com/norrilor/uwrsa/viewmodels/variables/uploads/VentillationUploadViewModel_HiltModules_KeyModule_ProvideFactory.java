/*
 * Wraps VentillationUploadViewModel_HiltModules.KeyModule.provide() as one shared Dagger
 * Factory<String>; get() delegates to the static provide().
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VentillationUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once by the JVM when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
