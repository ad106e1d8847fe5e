package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for PersonelDetails; the Hilt component implements it.
 */
public interface PersonelDetails_GeneratedInjector {
  void injectPersonelDetails(PersonelDetails personelDetails);
}
