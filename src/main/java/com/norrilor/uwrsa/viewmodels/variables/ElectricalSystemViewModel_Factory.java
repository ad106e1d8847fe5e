/*
 * Constructs ElectricalSystemViewModel instances from an ElectrialSystemRepo. The factory keeps a
 * Provider of that repository, and each get() call resolves it and hands the result to
 * newInstance, which invokes the view model constructor.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.ElectrialSystemRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricalSystemViewModel_Factory implements Factory<ElectricalSystemViewModel> {
  private final Provider<ElectrialSystemRepo> repositoryProvider;

  public ElectricalSystemViewModel_Factory(Provider<ElectrialSystemRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElectricalSystemViewModel get() {
    // The repository is fetched at call time, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static ElectricalSystemViewModel_Factory create(
      Provider<ElectrialSystemRepo> repositoryProvider) {
    return new ElectricalSystemViewModel_Factory(repositoryProvider);
  }

  public static ElectricalSystemViewModel newInstance(ElectrialSystemRepo repository) {
    return new ElectricalSystemViewModel(repository);
  }
}
