/*
 * Exposes the DocumenationDataViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). A single shared instance serves every caller.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the one stateless instance the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the provide method ever returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(DocumenationDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
