/*
 * Supplies the others view model's key string as a Dagger Factory of String, delegating to
 * KeyModule.provide and rejecting null. A single stateless instance is handed out by create.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide raises NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(OthersUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
