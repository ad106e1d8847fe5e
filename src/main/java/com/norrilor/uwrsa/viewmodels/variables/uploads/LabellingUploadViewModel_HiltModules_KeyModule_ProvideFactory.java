/*
 * Supplies the labelling view model's key string as a Dagger Factory of String, delegating to
 * KeyModule.provide and checking the result for null. Callers share one stateless instance.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, turning a bad
    // provider into an immediate failure.
    return Preconditions.checkNotNullFromProvides(LabellingUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first create call that loads this class.
   */
  private static final class InstanceHolder {
    private static final LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
