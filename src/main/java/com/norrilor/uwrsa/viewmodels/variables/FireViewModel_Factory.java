/*
 * Builds FireViewModel instances. get() obtains a FireRepo from the stored Provider and passes it
 * through newInstance to the constructor, yielding a new view model per call.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.FireRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireViewModel_Factory implements Factory<FireViewModel> {
  private final Provider<FireRepo> repositoryProvider;

  public FireViewModel_Factory(Provider<FireRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FireViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory each time.
   */
  public static FireViewModel_Factory create(Provider<FireRepo> repositoryProvider) {
    return new FireViewModel_Factory(repositoryProvider);
  }

  public static FireViewModel newInstance(FireRepo repository) {
    return new FireViewModel(repository);
  }
}
