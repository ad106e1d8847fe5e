package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Processing; the Hilt component implements it.
 */
public interface Form_Processing_GeneratedInjector {
  void injectForm_Processing(Form_Processing form_Processing);
}
