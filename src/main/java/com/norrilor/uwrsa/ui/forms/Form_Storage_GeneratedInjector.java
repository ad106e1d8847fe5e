package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for Form_Storage; the Hilt component implements it.
 */
public interface Form_Storage_GeneratedInjector {
  void injectForm_Storage(Form_Storage form_Storage);
}
