package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Equipment; the Hilt component implements it.
 */
public interface Form_Equipment_GeneratedInjector {
  void injectForm_Equipment(Form_Equipment form_Equipment);
}
