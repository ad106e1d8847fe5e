/*
 * Creates a StructureDataViewModel for Dagger by asking the stored provider for a
 * StructureDataRepo and handing it to the constructor. Dagger calls get(), and newInstance serves
 * callers that already have a repository and do not need the provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.StructureDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureDataViewModel_Factory implements Factory<StructureDataViewModel> {
  private final Provider<StructureDataRepo> repositoryProvider;

  public StructureDataViewModel_Factory(Provider<StructureDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StructureDataViewModel get() {
    // The repository provider is consulted again on each get(), and every call returns a new
    // StructureDataViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static StructureDataViewModel_Factory create(Provider<StructureDataRepo> repositoryProvider) {
    return new StructureDataViewModel_Factory(repositoryProvider);
  }

  public static StructureDataViewModel newInstance(StructureDataRepo repository) {
    return new StructureDataViewModel(repository);
  }
}
