/*
 * Builds ProcessingPlanViewModel instances for Dagger. The factory stores a ProcessingPlanRepo
 * provider, and each get() asks it for a repository and constructs the view model through
 * newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.ProcessingPlanRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingPlanViewModel_Factory implements Factory<ProcessingPlanViewModel> {
  private final Provider<ProcessingPlanRepo> repositoryProvider;

  public ProcessingPlanViewModel_Factory(Provider<ProcessingPlanRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProcessingPlanViewModel get() {
    // The repository is pulled at call time, not at construction, so the factory can exist before
    // any repository is available. Each call yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ProcessingPlanViewModel_Factory create(
      Provider<ProcessingPlanRepo> repositoryProvider) {
    return new ProcessingPlanViewModel_Factory(repositoryProvider);
  }

  public static ProcessingPlanViewModel newInstance(ProcessingPlanRepo repository) {
    return new ProcessingPlanViewModel(repository);
  }
}
