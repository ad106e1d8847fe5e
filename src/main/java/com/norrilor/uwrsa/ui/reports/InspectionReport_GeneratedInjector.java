package com.norrilor.uwrsa.ui.reports;

/**
 * Field-injection entry point for InspectionReport; the Hilt component implements it.
 */
public interface InspectionReport_GeneratedInjector {
  void injectInspectionReport(InspectionReport inspectionReport);
}
