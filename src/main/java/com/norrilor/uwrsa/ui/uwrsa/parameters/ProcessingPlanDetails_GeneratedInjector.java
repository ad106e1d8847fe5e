package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for ProcessingPlanDetails; the Hilt component implements it.
 */
public interface ProcessingPlanDetails_GeneratedInjector {
  void injectProcessingPlanDetails(ProcessingPlanDetails processingPlanDetails);
}
