package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for OwnershipDetails; the Hilt component implements it.
 */
public interface OwnershipDetails_GeneratedInjector {
  void injectOwnershipDetails(OwnershipDetails ownershipDetails);
}
