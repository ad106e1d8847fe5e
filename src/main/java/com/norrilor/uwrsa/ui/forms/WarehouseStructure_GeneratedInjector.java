package com.norrilor.uwrsa.ui.forms;

/**
 * Field-injection entry point for WarehouseStructure; the Hilt component implements it.
 */
public interface WarehouseStructure_GeneratedInjector {
  void injectWarehouseStructure(WarehouseStructure warehouseStructure);
}
