package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Electrical_System; the Hilt component implements it.
 */
public interface Form_Electrical_System_GeneratedInjector {
  void injectForm_Electrical_System(Form_Electrical_System form_Electrical_System);
}
