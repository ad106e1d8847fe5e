/*
 * Creates OthersUploadViewModel objects for Dagger from an OtherUploadRepo. The Provider kept by
 * the constructor is asked for a repository on each get, and newInstance wraps it in a new view
 * model, so no view model is cached here.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.OtherUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthersUploadViewModel_Factory implements Factory<OthersUploadViewModel> {
  private final Provider<OtherUploadRepo> repositoryProvider;

  public OthersUploadViewModel_Factory(Provider<OtherUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OthersUploadViewModel get() {
    // Calling the provider here defers creating the repository until a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static OthersUploadViewModel_Factory create(
      Provider<OtherUploadRepo> repositoryProvider) {
    return new OthersUploadViewModel_Factory(repositoryProvider);
  }

  public static OthersUploadViewModel newInstance(OtherUploadRepo repository) {
    return new OthersUploadViewModel(repository);
  }
}
