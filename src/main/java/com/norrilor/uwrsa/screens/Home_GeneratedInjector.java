package com.norrilor.uwrsa.screens;

/**
 * Field-injection entry point for Home; the Hilt component implements it.
 */
public interface Home_GeneratedInjector {
  void injectHome(Home home);
}
