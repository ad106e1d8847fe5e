/*
 * Builds FireUploadViewModel objects for Dagger, each receiving a FireUploadRepo taken from the
 * held provider. get() serves Dagger, and newInstance lets a caller with its own repository bypass
 * the provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.FireUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireUploadViewModel_Factory implements Factory<FireUploadViewModel> {
  private final Provider<FireUploadRepo> repositoryProvider;

  public FireUploadViewModel_Factory(Provider<FireUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FireUploadViewModel get() {
    // Each call looks the repository up again and constructs a new view model, so the factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static FireUploadViewModel_Factory create(Provider<FireUploadRepo> repositoryProvider) {
    return new FireUploadViewModel_Factory(repositoryProvider);
  }

  public static FireUploadViewModel newInstance(FireUploadRepo repository) {
    return new FireUploadViewModel(repository);
  }
}
