/*
 * Creates LaboratoryUploadViewModel objects for Dagger. A Provider of LaboratoryUploadRepo is
 * stored at construction; get pulls one repository from it per call and passes it to newInstance,
 * which invokes the constructor. Each get therefore returns a distinct view model built around
 * whatever repository the provider supplies.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.LaboratoryUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaboratoryUploadViewModel_Factory implements Factory<LaboratoryUploadViewModel> {
  private final Provider<LaboratoryUploadRepo> repositoryProvider;

  public LaboratoryUploadViewModel_Factory(Provider<LaboratoryUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaboratoryUploadViewModel get() {
    // The provider is queried on every call, so its scope decides whether view models share one
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static LaboratoryUploadViewModel_Factory create(
      Provider<LaboratoryUploadRepo> repositoryProvider) {
    return new LaboratoryUploadViewModel_Factory(repositoryProvider);
  }

  public static LaboratoryUploadViewModel newInstance(LaboratoryUploadRepo repository) {
    return new LaboratoryUploadViewModel(repository);
  }
}
