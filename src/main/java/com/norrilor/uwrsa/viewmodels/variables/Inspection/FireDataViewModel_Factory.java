/*
 * Creates FireDataViewModel objects for Dagger. get() takes a FireDataRepo from the stored
 * provider each time and passes it to the constructor, so every call gives a separate view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.FireDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireDataViewModel_Factory implements Factory<FireDataViewModel> {
  private final Provider<FireDataRepo> repositoryProvider;

  public FireDataViewModel_Factory(Provider<FireDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FireDataViewModel get() {
    // The provider is asked again on each call, not once when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static FireDataViewModel_Factory create(Provider<FireDataRepo> repositoryProvider) {
    return new FireDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider when a repository instance is already at hand.
   */
  public static FireDataViewModel newInstance(FireDataRepo repository) {
    return new FireDataViewModel(repository);
  }
}
