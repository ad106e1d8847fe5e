/*
 * Exposes KeyModule.provide() as one shared Dagger Factory<String>; get() and the static provide()
 * return the same key.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessingPlanUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
