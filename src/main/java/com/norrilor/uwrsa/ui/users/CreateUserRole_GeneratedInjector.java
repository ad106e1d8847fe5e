package com.norrilor.uwrsa.ui.users;

/**
 * Field-injection entry point for CreateUserRole; the Hilt component implements it.
 */
public interface CreateUserRole_GeneratedInjector {
  void injectCreateUserRole(CreateUserRole createUserRole);
}
