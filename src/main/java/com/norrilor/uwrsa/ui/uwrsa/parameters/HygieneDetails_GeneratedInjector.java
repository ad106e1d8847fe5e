package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for HygieneDetails; the Hilt component implements it.
 */
public interface HygieneDetails_GeneratedInjector {
  void injectHygieneDetails(HygieneDetails hygieneDetails);
}
