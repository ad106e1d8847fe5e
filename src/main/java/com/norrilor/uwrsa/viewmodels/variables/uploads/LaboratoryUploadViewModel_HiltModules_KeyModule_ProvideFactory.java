/*
 * Supplies the laboratory view model's key string as a Dagger Factory of String: get and provide
 * both return KeyModule.provide, checked for null. The stateless factory is shared through a
 * lazily built holder instance.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide yields null; otherwise the string passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(LaboratoryUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class, which happens on the first create, is what builds INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
