/*
 * Assembles DistributionViewModel objects. The factory stores a Provider of DistributionRepo, and
 * get() resolves a repository from it on every call before constructing a fresh view model through
 * newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.DistributionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionViewModel_Factory implements Factory<DistributionViewModel> {
  private final Provider<DistributionRepo> repositoryProvider;

  /**
   * The provider is kept unresolved, and the repository is requested only when get() runs.
   */
  public DistributionViewModel_Factory(Provider<DistributionRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DistributionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DistributionViewModel_Factory create(
      Provider<DistributionRepo> repositoryProvider) {
    return new DistributionViewModel_Factory(repositoryProvider);
  }

  public static DistributionViewModel newInstance(DistributionRepo repository) {
    return new DistributionViewModel(repository);
  }
}
