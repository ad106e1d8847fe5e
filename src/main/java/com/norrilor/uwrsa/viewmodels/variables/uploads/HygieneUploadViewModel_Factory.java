/*
 * Builds a HygieneUploadViewModel from a HygieneUploadRepo taken from an injected Provider. get
 * asks the provider for a repository on each call and passes it to newInstance, which runs the
 * constructor, so every get returns a new view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.HygieneUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneUploadViewModel_Factory implements Factory<HygieneUploadViewModel> {
  private final Provider<HygieneUploadRepo> repositoryProvider;

  public HygieneUploadViewModel_Factory(Provider<HygieneUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HygieneUploadViewModel get() {
    // The repository is fetched now rather than in the constructor, so whether it is shared or
    // fresh is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static HygieneUploadViewModel_Factory create(
      Provider<HygieneUploadRepo> repositoryProvider) {
    return new HygieneUploadViewModel_Factory(repositoryProvider);
  }

  public static HygieneUploadViewModel newInstance(HygieneUploadRepo repository) {
    return new HygieneUploadViewModel(repository);
  }
}
