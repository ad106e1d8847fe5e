package com.norrilor.uwrsa.ui.settings;

/**
 * Field-injection entry point for CreateNewWHType; the Hilt component implements it.
 */
public interface CreateNewWHType_GeneratedInjector {
  void injectCreateNewWHType(CreateNewWHType createNewWHType);
}
