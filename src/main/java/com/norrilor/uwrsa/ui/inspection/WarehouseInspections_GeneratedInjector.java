package com.norrilor.uwrsa.ui.inspection;

/**
 * Field-injection entry point for WarehouseInspections; the Hilt component implements it.
 */
public interface WarehouseInspections_GeneratedInjector {
  void injectWarehouseInspections(WarehouseInspections warehouseInspections);
}
