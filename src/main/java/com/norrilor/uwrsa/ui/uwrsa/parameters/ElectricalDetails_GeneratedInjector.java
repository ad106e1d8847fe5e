package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for ElectricalDetails; the Hilt component implements it.
 */
public interface ElectricalDetails_GeneratedInjector {
  void injectElectricalDetails(ElectricalDetails electricalDetails);
}
