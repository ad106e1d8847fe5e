/*
 * Supplies the GeneralEquipmentViewModel key string to Dagger through one shared, stateless
 * Factory whose get() delegates to the static provide().
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is first loaded here, so the single instance is created lazily, and JVM class
    // initialization keeps that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeneralEquipmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
