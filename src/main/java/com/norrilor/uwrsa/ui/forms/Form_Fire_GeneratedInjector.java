package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Fire; the Hilt component implements it.
 */
public interface Form_Fire_GeneratedInjector {
  void injectForm_Fire(Form_Fire form_Fire);
}
