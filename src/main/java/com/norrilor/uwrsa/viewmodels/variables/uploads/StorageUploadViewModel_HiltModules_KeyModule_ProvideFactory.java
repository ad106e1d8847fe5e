/*
 * Turns StorageUploadViewModel_HiltModules.KeyModule.provide() into a reusable Dagger
 * Factory<String>.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StorageUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once by the JVM when this holder is first touched, which happens inside
   * create().
   */
  private static final class InstanceHolder {
    private static final StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
