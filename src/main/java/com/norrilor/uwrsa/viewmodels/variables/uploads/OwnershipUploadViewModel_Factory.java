/*
 * Creates OwnershipUploadViewModel objects for Dagger. The factory stores a Provider of
 * OwnershipUploadRepo; each get fetches a repository from it and passes it to newInstance, which
 * calls the constructor. No instance is cached, so repeated get calls give separate view models.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.OwnershipUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnershipUploadViewModel_Factory implements Factory<OwnershipUploadViewModel> {
  private final Provider<OwnershipUploadRepo> repositoryProvider;

  public OwnershipUploadViewModel_Factory(Provider<OwnershipUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OwnershipUploadViewModel get() {
    // The repository comes from the provider at call time, so the provider's scope, not this
    // factory, decides sharing.
    return newInstance(repositoryProvider.get());
  }

  public static OwnershipUploadViewModel_Factory create(
      Provider<OwnershipUploadRepo> repositoryProvider) {
    return new OwnershipUploadViewModel_Factory(repositoryProvider);
  }

  public static OwnershipUploadViewModel newInstance(OwnershipUploadRepo repository) {
    return new OwnershipUploadViewModel(repository);
  }
}
