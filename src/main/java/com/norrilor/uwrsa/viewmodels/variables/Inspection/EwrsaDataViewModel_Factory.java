/*
 * Produces EwrsaDataViewModel objects for Dagger. Each get() pulls an EwrsaDataRepo from the
 * provider and constructs a new view model with it, so no instance is reused.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.EwrsaDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EwrsaDataViewModel_Factory implements Factory<EwrsaDataViewModel> {
  private final Provider<EwrsaDataRepo> repositoryProvider;

  public EwrsaDataViewModel_Factory(Provider<EwrsaDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EwrsaDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on every call; nothing is shared between the
   * factories it returns.
   */
  public static EwrsaDataViewModel_Factory create(Provider<EwrsaDataRepo> repositoryProvider) {
    return new EwrsaDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from an existing repository.
   */
  public static EwrsaDataViewModel newInstance(EwrsaDataRepo repository) {
    return new EwrsaDataViewModel(repository);
  }
}
