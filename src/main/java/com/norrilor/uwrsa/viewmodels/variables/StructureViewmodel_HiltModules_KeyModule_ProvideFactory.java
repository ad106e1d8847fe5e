/*
 * Exposes the StructureViewmodel key string as a Dagger Factory. It delegates to
 * KeyModule.provide() and checks the result for null.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StructureViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StructureViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() raises a NullPointerException instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(StructureViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StructureViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StructureViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
