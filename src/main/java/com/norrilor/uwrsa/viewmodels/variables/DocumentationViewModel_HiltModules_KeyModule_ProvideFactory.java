/*
 * Provides the string from DocumentationViewModel_HiltModules.KeyModule through a Dagger Factory.
 * The value is null-checked on each provide() call, and one factory instance is reused.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's instance, which the JVM creates once on first use.
   */
  public static DocumentationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
