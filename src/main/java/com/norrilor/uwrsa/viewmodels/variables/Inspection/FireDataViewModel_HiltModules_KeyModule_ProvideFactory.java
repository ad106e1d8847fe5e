/*
 * Dagger Factory yielding the FireDataViewModel key string. It calls KeyModule.provide() and
 * guards against a null result.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FireDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FireDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, created lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(FireDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FireDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FireDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
