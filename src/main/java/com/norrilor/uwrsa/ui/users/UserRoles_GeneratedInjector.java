package com.norrilor.uwrsa.ui.users;

/**
 * Field-injection entry point for UserRoles; the Hilt component implements it.
 */
public interface UserRoles_GeneratedInjector {
  void injectUserRoles(UserRoles userRoles);
}
