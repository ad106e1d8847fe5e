/*
 * Supplies the DistributionViewModel key string to Dagger through a single-instance Factory with
 * no fields. Its get() and static provide() both call
 * DistributionViewModel_HiltModules.KeyModule.provide().
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistributionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DistributionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DistributionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create(), so the instance exists only once it is needed.
   */
  private static final class InstanceHolder {
    private static final DistributionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
