/*
 * Dagger Factory for the VentiallationViewModel key string. It calls KeyModule.provide() and
 * guards against a null result.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VentiallationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VentiallationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() returns the same stateless instance, which the holder class builds lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from provide() into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VentiallationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VentiallationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VentiallationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
