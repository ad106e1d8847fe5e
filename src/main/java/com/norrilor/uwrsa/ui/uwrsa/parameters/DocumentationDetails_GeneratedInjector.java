package com.norrilor.uwrsa.ui.uwrsa.parameters;

/**
 * Field-injection entry point for DocumentationDetails; the Hilt component implements it.
 */
public interface DocumentationDetails_GeneratedInjector {
  void injectDocumentationDetails(DocumentationDetails documentationDetails);
}
