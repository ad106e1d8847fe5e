/*
 * Exposes the RolesViewModel key string as a Factory of String. It forwards to KeyModule.provide
 * and fails if that returns null.
 */
package com.norrilor.uwrsa.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RolesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RolesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory carries no state, so this returns one shared instance that InstanceHolder builds
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null; the constant it returns always passes.
    return Preconditions.checkNotNullFromProvides(RolesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RolesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RolesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
