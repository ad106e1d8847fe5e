package com.norrilor.uwrsa.ui.users;

/**
 * Field-injection entry point for RegisterUser; the Hilt component implements it.
 */
public interface RegisterUser_GeneratedInjector {
  void injectRegisterUser(RegisterUser registerUser);
}
