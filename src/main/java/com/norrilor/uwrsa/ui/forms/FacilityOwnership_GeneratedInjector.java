package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for FacilityOwnership; the Hilt component implements it.
 */
public interface FacilityOwnership_GeneratedInjector {
  void injectFacilityOwnership(FacilityOwnership facilityOwnership);
}
