package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for VentillationDetails; the Hilt component implements it.
 */
public interface VentillationDetails_GeneratedInjector {
  void injectVentillationDetails(VentillationDetails ventillationDetails);
}
