package com.norrilor.uwrsa.ui.settings;

/**
 * Field-injection entry point for AccessControl; the Hilt component implements it.
 */
public interface AccessControl_GeneratedInjector {
  void injectAccessControl(AccessControl accessControl);
}
