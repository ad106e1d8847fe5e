/*
 * Builds GeneralEquipmentViewModel instances for Dagger. The factory keeps a provider of
 * GeneralEquipmentRepo, and each get() takes a repository from it and passes that to the
 * constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.GeneralEquipmentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralEquipmentViewModel_Factory implements Factory<GeneralEquipmentViewModel> {
  private final Provider<GeneralEquipmentRepo> repositoryProvider;

  public GeneralEquipmentViewModel_Factory(Provider<GeneralEquipmentRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeneralEquipmentViewModel get() {
    // The repository is fetched on each call rather than once at construction, so every view model
    // built here receives whatever the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GeneralEquipmentViewModel_Factory create(
      Provider<GeneralEquipmentRepo> repositoryProvider) {
    return new GeneralEquipmentViewModel_Factory(repositoryProvider);
  }

  public static GeneralEquipmentViewModel newInstance(GeneralEquipmentRepo repository) {
    return new GeneralEquipmentViewModel(repository);
  }
}
