package com.norrilor.uwrsa.ui.settings;

/**
 * Field-injection entry point for MyAccount; the Hilt component implements it.
 */
public interface MyAccount_GeneratedInjector {
  void injectMyAccount(MyAccount myAccount);
}
