/*
 * Builds labelling view models. get() fetches a LabellingDataRepo from the stored provider on
 * every call and hands it to newInstance, so each get() yields a new view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.LabellingDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabellingDataViewModel_Factory implements Factory<LabellingDataViewModel> {
  private final Provider<LabellingDataRepo> repositoryProvider;

  public LabellingDataViewModel_Factory(Provider<LabellingDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LabellingDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LabellingDataViewModel_Factory create(
      Provider<LabellingDataRepo> repositoryProvider) {
    return new LabellingDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build one without going through a
   * provider.
   */
  public static LabellingDataViewModel newInstance(LabellingDataRepo repository) {
    return new LabellingDataViewModel(repository);
  }
}
