/*
 * Creates StructureUploadViewModel instances for Dagger, each given a StructureUploadRepo taken
 * from the Provider passed to the constructor.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.StructureUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureUploadViewModel_Factory implements Factory<StructureUploadViewModel> {
  /**
   * Stored as given; a null here only surfaces as a NullPointerException on the first get().
   */
  private final Provider<StructureUploadRepo> repositoryProvider;

  public StructureUploadViewModel_Factory(Provider<StructureUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StructureUploadViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StructureUploadViewModel_Factory create(
      Provider<StructureUploadRepo> repositoryProvider) {
    return new StructureUploadViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor path that needs no Provider.
   */
  public static StructureUploadViewModel newInstance(StructureUploadRepo repository) {
    return new StructureUploadViewModel(repository);
  }
}
