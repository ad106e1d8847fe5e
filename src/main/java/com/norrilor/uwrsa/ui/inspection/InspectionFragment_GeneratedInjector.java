package com.norrilor.uwrsa.ui.inspection;

/**
 * Field-injection entry point for InspectionFragment; the Hilt component implements it.
 */
public interface InspectionFragment_GeneratedInjector {
  void injectInspectionFragment(InspectionFragment inspectionFragment);
}
