package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for EwrsaDetails; the Hilt component implements it.
 */
public interface EwrsaDetails_GeneratedInjector {
  void injectEwrsaDetails(EwrsaDetails ewrsaDetails);
}
