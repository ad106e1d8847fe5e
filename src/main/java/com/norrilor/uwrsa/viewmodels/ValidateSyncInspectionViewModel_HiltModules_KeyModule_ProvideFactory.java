/*
 * Supplies the ValidateSyncInspectionViewModel key string to Dagger as a Factory of String. Both
 * get() and provide() route through KeyModule.provide and reject a null result.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance is returned. InstanceHolder builds it when
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. It returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(ValidateSyncInspectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
