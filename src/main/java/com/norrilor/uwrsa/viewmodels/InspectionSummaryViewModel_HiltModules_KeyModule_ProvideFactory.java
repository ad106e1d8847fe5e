/*
 * Hands the InspectionSummaryViewModel key string to Dagger as a Factory of String. Both get() and
 * the static provide() delegate to KeyModule.provide and reject a null result.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned. InstanceHolder creates it
    // when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(InspectionSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
