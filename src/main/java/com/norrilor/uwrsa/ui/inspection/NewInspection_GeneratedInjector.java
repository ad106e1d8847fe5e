package com.norrilor.uwrsa.ui.inspection;

/**
 * Field-injection entry point for NewInspection; the Hilt component implements it.
 */
public interface NewInspection_GeneratedInjector {
  void injectNewInspection(NewInspection newInspection);
}
