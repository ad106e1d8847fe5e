/*
 * Creates EwrsaEquipmentViewmodel objects for Dagger from a stored Provider of EwrsaEquipmentRepo.
 * get() requests a repository each time and builds a new view model, and newInstance performs the
 * construction step.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.EwrsaEquipmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwrsaEquipmentViewmodel_Factory implements Factory<EwrsaEquipmentViewmodel> {
  private final Provider<EwrsaEquipmentRepo> repositoryProvider;

  public EwrsaEquipmentViewmodel_Factory(Provider<EwrsaEquipmentRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EwrsaEquipmentViewmodel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EwrsaEquipmentViewmodel_Factory create(
      Provider<EwrsaEquipmentRepo> repositoryProvider) {
    return new EwrsaEquipmentViewmodel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EwrsaEquipmentViewmodel newInstance(EwrsaEquipmentRepo repository) {
    return new EwrsaEquipmentViewmodel(repository);
  }
}
