/*
 * Dagger Factory for the SecurityViewModel key string. It forwards to KeyModule.provide() and
 * rejects null.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers receive one lazily created instance, which is enough because the factory holds
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(SecurityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
