package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Security; the Hilt component implements it.
 */
public interface Form_Security_GeneratedInjector {
  void injectForm_Security(Form_Security form_Security);
}
