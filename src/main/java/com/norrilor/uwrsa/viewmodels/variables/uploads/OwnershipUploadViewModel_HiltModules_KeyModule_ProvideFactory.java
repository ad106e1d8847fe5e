/*
 * Supplies the ownership view model's key string as a Dagger Factory of String, returning
 * KeyModule.provide after a null check. Because the factory keeps no state, create always returns
 * the same holder instance.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast with NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(OwnershipUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM runs this initializer once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
