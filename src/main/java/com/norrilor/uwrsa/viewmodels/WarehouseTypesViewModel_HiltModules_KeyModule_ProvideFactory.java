/*
 * Hands Dagger the class-name string from WarehouseTypesViewModel_HiltModules.KeyModule through
 * the Factory interface, with get() forwarding to the static provide().
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WarehouseTypesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when create() first reads it, and JVM class initialization runs
   * that only once.
   */
  private static final class InstanceHolder {
    private static final WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
