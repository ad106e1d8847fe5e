/*
 * Builds WarehouseTypesViewModel objects for Dagger. The factory keeps a Provider of
 * WarehouseTypeRepo; each get() asks it for a repository and passes that to the view model
 * constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.WarehouseTypeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseTypesViewModel_Factory implements Factory<WarehouseTypesViewModel> {
  private final Provider<WarehouseTypeRepo> repositoryProvider;

  public WarehouseTypesViewModel_Factory(Provider<WarehouseTypeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WarehouseTypesViewModel get() {
    // Nothing is cached here, so every call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static WarehouseTypesViewModel_Factory create(
      Provider<WarehouseTypeRepo> repositoryProvider) {
    return new WarehouseTypesViewModel_Factory(repositoryProvider);
  }

  public static WarehouseTypesViewModel newInstance(WarehouseTypeRepo repository) {
    return new WarehouseTypesViewModel(repository);
  }
}
