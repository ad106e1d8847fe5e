/*
 * Supplies StorageUploadViewModel objects to Dagger, each constructed around a StorageUploadRepo
 * drawn from the injected Provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.StorageUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageUploadViewModel_Factory implements Factory<StorageUploadViewModel> {
  private final Provider<StorageUploadRepo> repositoryProvider;

  public StorageUploadViewModel_Factory(Provider<StorageUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageUploadViewModel get() {
    // The provider is consulted on each call, so this returns a fresh ViewModel every time.
    return newInstance(repositoryProvider.get());
  }

  public static StorageUploadViewModel_Factory create(
      Provider<StorageUploadRepo> repositoryProvider) {
    return new StorageUploadViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for constructing the ViewModel when the repository is already resolved.
   */
  public static StorageUploadViewModel newInstance(StorageUploadRepo repository) {
    return new StorageUploadViewModel(repository);
  }
}
