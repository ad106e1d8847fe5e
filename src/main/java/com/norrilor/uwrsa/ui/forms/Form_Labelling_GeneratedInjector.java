package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Labelling; the Hilt component implements it.
 */
public interface Form_Labelling_GeneratedInjector {
  void injectForm_Labelling(Form_Labelling form_Labelling);
}
