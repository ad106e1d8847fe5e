package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Ventilation; the Hilt component implements it.
 */
public interface Form_Ventilation_GeneratedInjector {
  void injectForm_Ventilation(Form_Ventilation form_Ventilation);
}
