/*
 * Exposes the PersonnelViewModel key string as a Dagger Factory, using one shared instance whose
 * get() forwards to the static provide().
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the Provides method into an exception. The
    // constant string means that never happens here.
    return Preconditions.checkNotNullFromProvides(PersonnelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
