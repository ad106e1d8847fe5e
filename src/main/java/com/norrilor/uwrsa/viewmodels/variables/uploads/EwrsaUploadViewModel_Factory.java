/*
 * Produces EwrsaUploadViewModel instances for Dagger by pulling an EwrsaUploadRepo from the stored
 * provider and passing it in. get() is Dagger's path, and newInstance builds directly from a
 * repository supplied by the caller.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.EwrsaUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwrsaUploadViewModel_Factory implements Factory<EwrsaUploadViewModel> {
  private final Provider<EwrsaUploadRepo> repositoryProvider;

  public EwrsaUploadViewModel_Factory(Provider<EwrsaUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EwrsaUploadViewModel get() {
    // The provider is asked on each get(), and each get() yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static EwrsaUploadViewModel_Factory create(Provider<EwrsaUploadRepo> repositoryProvider) {
    return new EwrsaUploadViewModel_Factory(repositoryProvider);
  }

  public static EwrsaUploadViewModel newInstance(EwrsaUploadRepo repository) {
    return new EwrsaUploadViewModel(repository);
  }
}
