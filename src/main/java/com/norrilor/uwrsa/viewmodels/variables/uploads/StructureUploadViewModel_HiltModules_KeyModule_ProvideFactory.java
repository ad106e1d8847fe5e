/*
 * Presents StructureUploadViewModel_HiltModules.KeyModule.provide() as a single Dagger
 * Factory<String>.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StructureUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory; the JVM initializes it on the first create() call, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
