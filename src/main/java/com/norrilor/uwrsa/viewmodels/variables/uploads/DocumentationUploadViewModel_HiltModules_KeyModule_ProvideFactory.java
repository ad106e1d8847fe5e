/*
 * Provides the DocumentationUploadViewModel key string to Dagger through one shared factory
 * instance. provide() delegates to KeyModule.provide() and throws if that call returns null.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentationUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first uses it, and class
   * initialization guarantees a single, thread-safe creation.
   */
  private static final class InstanceHolder {
    private static final DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
