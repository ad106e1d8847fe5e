package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Laboratory; the Hilt component implements it.
 */
public interface Form_Laboratory_GeneratedInjector {
  void injectForm_Laboratory(Form_Laboratory form_Laboratory);
}
