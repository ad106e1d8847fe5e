/*
 * Builds security view models. get() fetches a SecurityDataRepo from the stored provider on every
 * call and hands it to newInstance, so each get() yields a new view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.SecurityDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityDataViewModel_Factory implements Factory<SecurityDataViewModel> {
  private final Provider<SecurityDataRepo> repositoryProvider;

  public SecurityDataViewModel_Factory(Provider<SecurityDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SecurityDataViewModel_Factory create(
      Provider<SecurityDataRepo> repositoryProvider) {
    return new SecurityDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build one without going through a
   * provider.
   */
  public static SecurityDataViewModel newInstance(SecurityDataRepo repository) {
    return new SecurityDataViewModel(repository);
  }
}
