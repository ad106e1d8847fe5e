/*
 * Wraps WarehouseViewModel_HiltModules.KeyModule.provide() as a single-instance Dagger Factory of
 * String, checking the returned name for null before handing it out.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WarehouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WarehouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance held by InstanceHolder rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WarehouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WarehouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarehouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
