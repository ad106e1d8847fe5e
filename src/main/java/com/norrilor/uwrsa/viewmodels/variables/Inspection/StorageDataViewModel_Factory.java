/*
 * Creates a StorageDataViewModel for Dagger by taking a StorageDataRepo from the stored provider
 * and passing it to the constructor. get() is the path Dagger uses, while newInstance lets a
 * caller that already holds a repository skip the provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.StorageDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageDataViewModel_Factory implements Factory<StorageDataViewModel> {
  private final Provider<StorageDataRepo> repositoryProvider;

  public StorageDataViewModel_Factory(Provider<StorageDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageDataViewModel get() {
    // The provider is queried on every call, so each get() builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static StorageDataViewModel_Factory create(Provider<StorageDataRepo> repositoryProvider) {
    return new StorageDataViewModel_Factory(repositoryProvider);
  }

  public static StorageDataViewModel newInstance(StorageDataRepo repository) {
    return new StorageDataViewModel(repository);
  }
}
