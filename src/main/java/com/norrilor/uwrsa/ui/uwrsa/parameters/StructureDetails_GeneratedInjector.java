package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for StructureDetails; the Hilt component implements it.
 */
public interface StructureDetails_GeneratedInjector {
  void injectStructureDetails(StructureDetails structureDetails);
}
