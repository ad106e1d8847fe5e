package com.norrilor.uwrsa.ui.reports;

/**
 * Field-injection entry point for WarehouseInspectionReports; the Hilt component implements it.
 */
public interface WarehouseInspectionReports_GeneratedInjector {
  void injectWarehouseInspectionReports(WarehouseInspectionReports warehouseInspectionReports);
}
