/*
 * Exposes the string from FireViewModel_HiltModules.KeyModule through a single shared Dagger
 * Factory. get() defers to the static provide(), and a null result throws.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FireViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
