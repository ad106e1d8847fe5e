/*
 * Supplies the personel view model's key string as a Dagger Factory of String by calling
 * KeyModule.provide and rejecting null. Callers of create share one stateless instance.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide ever returns null; the shown literal keeps that from
    // happening.
    return Preconditions.checkNotNullFromProvides(PersonelUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
