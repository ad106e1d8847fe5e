package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for LabellingDetails; the Hilt component implements it.
 */
public interface LabellingDetails_GeneratedInjector {
  void injectLabellingDetails(LabellingDetails labellingDetails);
}
