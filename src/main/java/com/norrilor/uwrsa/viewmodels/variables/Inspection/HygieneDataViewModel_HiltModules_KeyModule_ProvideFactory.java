/*
 * Serves the hygiene key string to Dagger: get() and the static provide() both forward to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that call ever returns null.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HygieneDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, so the single factory is built
   * once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
