/*
 * A Dagger Factory of String backed by ElectricalSystemViewModel_HiltModules.KeyModule.provide().
 * It holds no fields, so one shared instance from InstanceHolder serves every create() caller.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than pass a null on to the graph.
    return Preconditions.checkNotNullFromProvides(ElectricalSystemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
