package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Hygiene; the Hilt component implements it.
 */
public interface Form_Hygiene_GeneratedInjector {
  void injectForm_Hygiene(Form_Hygiene form_Hygiene);
}
