/*
 * Creates a GeneralUploadViewModel for Dagger by asking the stored provider for a
 * GeneralUploadRepo and handing it to the constructor. Dagger uses get(), and newInstance covers
 * the case where the repository is already in hand.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.GeneralUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralUploadViewModel_Factory implements Factory<GeneralUploadViewModel> {
  private final Provider<GeneralUploadRepo> repositoryProvider;

  public GeneralUploadViewModel_Factory(Provider<GeneralUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeneralUploadViewModel get() {
    // The provider is called again on each get(), so every result is a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static GeneralUploadViewModel_Factory create(
      Provider<GeneralUploadRepo> repositoryProvider) {
    return new GeneralUploadViewModel_Factory(repositoryProvider);
  }

  public static GeneralUploadViewModel newInstance(GeneralUploadRepo repository) {
    return new GeneralUploadViewModel(repository);
  }
}
