package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Personeel; the Hilt component implements it.
 */
public interface Form_Personeel_GeneratedInjector {
  void injectForm_Personeel(Form_Personeel form_Personeel);
}
