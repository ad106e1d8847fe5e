package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for PestDetails; the Hilt component implements it.
 */
public interface PestDetails_GeneratedInjector {
  void injectPestDetails(PestDetails pestDetails);
}
