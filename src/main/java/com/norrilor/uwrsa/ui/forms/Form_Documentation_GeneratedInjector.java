package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Documentation; the Hilt component implements it.
 */
public interface Form_Documentation_GeneratedInjector {
  void injectForm_Documentation(Form_Documentation form_Documentation);
}
