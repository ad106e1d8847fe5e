package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for FireDetails; the Hilt component implements it.
 */
public interface FireDetails_GeneratedInjector {
  void injectFireDetails(FireDetails fireDetails);
}
