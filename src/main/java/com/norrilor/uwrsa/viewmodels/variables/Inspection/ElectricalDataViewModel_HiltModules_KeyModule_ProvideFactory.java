/*
 * Dagger Factory for the ElectricalDataViewModel key string. It forwards to KeyModule.provide()
 * and rejects a null result.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one lazily created shared instance, which is enough because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provide method raises a NullPointerException here rather than entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(ElectricalDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
