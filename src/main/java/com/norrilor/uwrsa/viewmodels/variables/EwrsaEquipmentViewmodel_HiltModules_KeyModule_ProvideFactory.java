/*
 * Supplies the EwrsaEquipmentViewmodel key from EwrsaEquipmentViewmodel_HiltModules.KeyModule as a
 * Dagger Factory of String. create() returns one cached instance, and provide() rejects null.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EwrsaEquipmentViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first loads this holder class, and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
