/*
 * Builds LabellingViewModel instances for Dagger. The stored LabellingRepo provider is asked for a
 * repository on each get(), and the result goes to the constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.LabellingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabellingViewModel_Factory implements Factory<LabellingViewModel> {
  private final Provider<LabellingRepo> repositoryProvider;

  public LabellingViewModel_Factory(Provider<LabellingRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LabellingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LabellingViewModel_Factory create(Provider<LabellingRepo> repositoryProvider) {
    return new LabellingViewModel_Factory(repositoryProvider);
  }

  public static LabellingViewModel newInstance(LabellingRepo repository) {
    // This bypasses the provider, so a caller that already holds a LabellingRepo can construct the
    // view model directly. Every call makes a new view model.
    return new LabellingViewModel(repository);
  }
}
