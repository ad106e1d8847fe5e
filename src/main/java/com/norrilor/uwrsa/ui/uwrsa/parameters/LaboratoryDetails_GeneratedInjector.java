package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for LaboratoryDetails; the Hilt component implements it.
 */
public interface LaboratoryDetails_GeneratedInjector {
  void injectLaboratoryDetails(LaboratoryDetails laboratoryDetails);
}
