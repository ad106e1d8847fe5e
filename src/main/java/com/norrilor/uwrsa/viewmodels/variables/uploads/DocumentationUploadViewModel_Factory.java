/*
 * Builds a DocumentationUploadViewModel for Dagger by fetching a DocumentationUploadRepo from the
 * held provider and passing it to the constructor. get() is what Dagger calls, while newInstance
 * is the direct route when a repository is already at hand.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.DocumentationUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentationUploadViewModel_Factory implements Factory<DocumentationUploadViewModel> {
  private final Provider<DocumentationUploadRepo> repositoryProvider;

  public DocumentationUploadViewModel_Factory(
      Provider<DocumentationUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentationUploadViewModel get() {
    // Each get() calls the provider again and constructs a separate view model, so the factory
    // keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static DocumentationUploadViewModel_Factory create(
      Provider<DocumentationUploadRepo> repositoryProvider) {
    return new DocumentationUploadViewModel_Factory(repositoryProvider);
  }

  public static DocumentationUploadViewModel newInstance(DocumentationUploadRepo repository) {
    return new DocumentationUploadViewModel(repository);
  }
}
