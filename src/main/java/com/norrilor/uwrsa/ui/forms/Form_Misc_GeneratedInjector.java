package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Misc; the Hilt component implements it.
 */
public interface Form_Misc_GeneratedInjector {
  void injectForm_Misc(Form_Misc form_Misc);
}
