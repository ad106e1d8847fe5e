/*
 * Turns a Provider of DocumentationRepo into DocumentationViewModel instances. get() asks the
 * provider for a repository and constructs a new view model with it, while newInstance builds one
 * from a repository passed in directly.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.DocumentationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentationViewModel_Factory implements Factory<DocumentationViewModel> {
  private final Provider<DocumentationRepo> repositoryProvider;

  public DocumentationViewModel_Factory(Provider<DocumentationRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DocumentationViewModel_Factory create(
      Provider<DocumentationRepo> repositoryProvider) {
    // Creates a new factory on each call, storing the provider without resolving it.
    return new DocumentationViewModel_Factory(repositoryProvider);
  }

  public static DocumentationViewModel newInstance(DocumentationRepo repository) {
    return new DocumentationViewModel(repository);
  }
}
