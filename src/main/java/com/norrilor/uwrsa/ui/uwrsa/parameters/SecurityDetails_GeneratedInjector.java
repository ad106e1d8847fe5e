package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for SecurityDetails; the Hilt component implements it.
 */
public interface SecurityDetails_GeneratedInjector {
  void injectSecurityDetails(SecurityDetails securityDetails);
}
