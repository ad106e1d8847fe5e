/*
 * Creates WarehouseViewModel instances on request. get() pulls a WarehouseRepo from the stored
 * Provider and feeds it to newInstance, which calls the view model constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.WarehouseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseViewModel_Factory implements Factory<WarehouseViewModel> {
  private final Provider<WarehouseRepo> repositoryProvider;

  public WarehouseViewModel_Factory(Provider<WarehouseRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WarehouseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each create() call makes a separate factory around the given provider, and nothing is shared
   * between them.
   */
  public static WarehouseViewModel_Factory create(Provider<WarehouseRepo> repositoryProvider) {
    return new WarehouseViewModel_Factory(repositoryProvider);
  }

  public static WarehouseViewModel newInstance(WarehouseRepo repository) {
    return new WarehouseViewModel(repository);
  }
}
