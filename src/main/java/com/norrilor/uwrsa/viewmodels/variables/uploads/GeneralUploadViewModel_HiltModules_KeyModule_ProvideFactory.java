/*
 * Supplies the general upload view model's key string as a Dagger Factory of String, delegating to
 * the key module's provide method and rejecting null. One shared, stateless instance serves all
 * callers.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get and
    // provide never hand back null.
    return Preconditions.checkNotNullFromProvides(GeneralUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first loads this holder class, so the instance is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
