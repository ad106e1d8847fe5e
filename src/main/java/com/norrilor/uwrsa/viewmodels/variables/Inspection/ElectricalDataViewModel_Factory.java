/*
 * Builds ElectricalDataViewModel objects for Dagger: get() fetches an ElectricalDataRepo from the
 * stored provider on each call and hands it to the constructor, yielding a fresh view model each
 * time.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.ElectricalDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricalDataViewModel_Factory implements Factory<ElectricalDataViewModel> {
  /**
   * Whether repeated get() calls share one repository depends only on what this provider returns.
   */
  private final Provider<ElectricalDataRepo> repositoryProvider;

  public ElectricalDataViewModel_Factory(Provider<ElectricalDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElectricalDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ElectricalDataViewModel_Factory create(
      Provider<ElectricalDataRepo> repositoryProvider) {
    return new ElectricalDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already has, without a provider.
   */
  public static ElectricalDataViewModel newInstance(ElectricalDataRepo repository) {
    return new ElectricalDataViewModel(repository);
  }
}
