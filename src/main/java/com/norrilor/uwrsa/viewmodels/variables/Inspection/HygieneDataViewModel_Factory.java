/*
 * Builds HygieneDataViewModel objects for Dagger. get() requests a HygieneDataRepo from the stored
 * provider on every call and passes it to the constructor, so each call returns a distinct view
 * model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.HygieneDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneDataViewModel_Factory implements Factory<HygieneDataViewModel> {
  private final Provider<HygieneDataRepo> repositoryProvider;

  public HygieneDataViewModel_Factory(Provider<HygieneDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HygieneDataViewModel get() {
    // The repository is obtained fresh from the provider on each get(); whether it is shared
    // depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static HygieneDataViewModel_Factory create(
      Provider<HygieneDataRepo> repositoryProvider) {
    return new HygieneDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly when the caller already owns a repository.
   */
  public static HygieneDataViewModel newInstance(HygieneDataRepo repository) {
    return new HygieneDataViewModel(repository);
  }
}
