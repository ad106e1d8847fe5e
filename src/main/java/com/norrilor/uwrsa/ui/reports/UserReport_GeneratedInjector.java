package com.norrilor.uwrsa.ui.reports;

/**
 * Field-injection entry point for UserReport; the Hilt component implements it.
 */
public interface UserReport_GeneratedInjector {
  void injectUserReport(UserReport userReport);
}
