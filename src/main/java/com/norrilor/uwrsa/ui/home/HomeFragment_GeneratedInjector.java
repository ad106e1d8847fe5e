package com.norrilor.uwrsa.ui.home;

/**
 * Field-injection entry point for HomeFragment; the Hilt component implements it.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
