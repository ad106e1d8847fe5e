/*
 * Builds DocumenationDataViewModel objects for Dagger: each get() asks the injected provider for a
 * DocumentationDataRepo and passes it to the constructor, so every call returns a new view model
 * and nothing is cached here.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.DocumentationDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumenationDataViewModel_Factory implements Factory<DocumenationDataViewModel> {
  private final Provider<DocumentationDataRepo> repositoryProvider;

  public DocumenationDataViewModel_Factory(Provider<DocumentationDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumenationDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DocumenationDataViewModel_Factory create(
      Provider<DocumentationDataRepo> repositoryProvider) {
    return new DocumenationDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static DocumenationDataViewModel newInstance(DocumentationDataRepo repository) {
    return new DocumenationDataViewModel(repository);
  }
}
