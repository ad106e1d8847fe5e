/*
 * Supplies the EwrsaDataViewModel key string through a Dagger Factory. It delegates to
 * KeyModule.provide() and checks that the result is not null.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder idiom builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() yields null.
    return Preconditions.checkNotNullFromProvides(EwrsaDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
