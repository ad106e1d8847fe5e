/*
 * Supplies Dagger with VentilationDataViewModel instances, each built from a VentilationDataRepo
 * obtained from the injected provider. get() is the normal route, and newInstance builds one
 * directly from a repository the caller already has.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.VentilationDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VentilationDataViewModel_Factory implements Factory<VentilationDataViewModel> {
  private final Provider<VentilationDataRepo> repositoryProvider;

  public VentilationDataViewModel_Factory(Provider<VentilationDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VentilationDataViewModel get() {
    // A fresh provider lookup and a fresh view model on each call; nothing is cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static VentilationDataViewModel_Factory create(
      Provider<VentilationDataRepo> repositoryProvider) {
    return new VentilationDataViewModel_Factory(repositoryProvider);
  }

  public static VentilationDataViewModel newInstance(VentilationDataRepo repository) {
    return new VentilationDataViewModel(repository);
  }
}
