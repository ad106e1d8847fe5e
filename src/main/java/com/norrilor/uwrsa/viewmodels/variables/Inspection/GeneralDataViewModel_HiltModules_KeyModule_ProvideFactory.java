/*
 * Provides the GeneralDataViewModel key string as a Dagger Factory. It defers to
 * KeyModule.provide() and refuses null.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance, which is created the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from provide() triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GeneralDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
