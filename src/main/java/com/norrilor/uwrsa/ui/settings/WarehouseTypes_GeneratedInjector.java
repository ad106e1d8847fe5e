package com.norrilor.uwrsa.ui.settings;

/**
 * Field-injection entry point for WarehouseTypes; the Hilt component implements it.
 */
public interface WarehouseTypes_GeneratedInjector {
  void injectWarehouseTypes(WarehouseTypes warehouseTypes);
}
