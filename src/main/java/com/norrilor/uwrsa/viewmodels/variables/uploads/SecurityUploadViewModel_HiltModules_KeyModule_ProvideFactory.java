/*
 * Wraps SecurityUploadViewModel_HiltModules.KeyModule.provide() in a single Dagger Factory<String>
 * whose get() returns that key.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, rather than passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(SecurityUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class-initialization holder, so INSTANCE is created once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
