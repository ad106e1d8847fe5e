/*
 * Creates PestUploadViewModel objects for Dagger. The Provider of PestUploadRepo captured by the
 * constructor is asked for a repository on each get, and newInstance builds a new view model
 * around it, so nothing is cached between calls.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.PestUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PestUploadViewModel_Factory implements Factory<PestUploadViewModel> {
  private final Provider<PestUploadRepo> repositoryProvider;

  public PestUploadViewModel_Factory(Provider<PestUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PestUploadViewModel get() {
    // Whether repeated calls share one repository depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static PestUploadViewModel_Factory create(Provider<PestUploadRepo> repositoryProvider) {
    return new PestUploadViewModel_Factory(repositoryProvider);
  }

  public static PestUploadViewModel newInstance(PestUploadRepo repository) {
    return new PestUploadViewModel(repository);
  }
}
