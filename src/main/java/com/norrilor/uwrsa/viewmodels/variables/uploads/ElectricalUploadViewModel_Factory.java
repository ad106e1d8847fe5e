/*
 * Creates ElectricalUploadViewModel objects for Dagger, each wired to an ElectricalUploadRepo
 * obtained from the stored provider. Dagger goes through get(), while newInstance skips the
 * provider when the caller supplies the repository itself.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.ElectricalUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricalUploadViewModel_Factory implements Factory<ElectricalUploadViewModel> {
  private final Provider<ElectricalUploadRepo> repositoryProvider;

  public ElectricalUploadViewModel_Factory(Provider<ElectricalUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElectricalUploadViewModel get() {
    // On each call the repository is obtained anew from the provider and a new view model is
    // returned.
    return newInstance(repositoryProvider.get());
  }

  public static ElectricalUploadViewModel_Factory create(
      Provider<ElectricalUploadRepo> repositoryProvider) {
    return new ElectricalUploadViewModel_Factory(repositoryProvider);
  }

  public static ElectricalUploadViewModel newInstance(ElectricalUploadRepo repository) {
    return new ElectricalUploadViewModel(repository);
  }
}
