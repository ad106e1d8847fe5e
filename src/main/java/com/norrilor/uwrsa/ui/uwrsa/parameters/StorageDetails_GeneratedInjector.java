package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for StorageDetails; the Hilt component implements it.
 */
public interface StorageDetails_GeneratedInjector {
  void injectStorageDetails(StorageDetails storageDetails);
}
