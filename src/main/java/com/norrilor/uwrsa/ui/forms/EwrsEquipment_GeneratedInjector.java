package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for EwrsEquipment; the Hilt component implements it.
 */
public interface EwrsEquipment_GeneratedInjector {
  void injectEwrsEquipment(EwrsEquipment ewrsEquipment);
}
