package com.norrilor.uwrsa.screens;

/**
 * Field-injection entry point for Login; the Hilt component implements it.
 */
public interface Login_GeneratedInjector {
  void injectLogin(Login login);
}
