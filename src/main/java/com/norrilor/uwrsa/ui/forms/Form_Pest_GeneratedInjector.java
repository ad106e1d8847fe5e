package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Pest; the Hilt component implements it.
 */
public interface Form_Pest_GeneratedInjector {
  void injectForm_Pest(Form_Pest form_Pest);
}
