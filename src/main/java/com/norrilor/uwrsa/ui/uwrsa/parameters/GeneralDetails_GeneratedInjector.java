package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for GeneralDetails; the Hilt component implements it.
 */
public interface GeneralDetails_GeneratedInjector {
  void injectGeneralDetails(GeneralDetails generalDetails);
}
