/*
 * Builds processing plan view models. get() asks the stored provider for a ProcessingPlanDataRepo
 * on every call and passes it to newInstance, so each get() returns a fresh view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.ProcessingPlanDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingPlanDataViewModel_Factory implements Factory<ProcessingPlanDataViewModel> {
  private final Provider<ProcessingPlanDataRepo> repositoryProvider;

  public ProcessingPlanDataViewModel_Factory(
      Provider<ProcessingPlanDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProcessingPlanDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider, unlike the key factories, which share
   * one instance.
   */
  public static ProcessingPlanDataViewModel_Factory create(
      Provider<ProcessingPlanDataRepo> repositoryProvider) {
    return new ProcessingPlanDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build one without a provider.
   */
  public static ProcessingPlanDataViewModel newInstance(ProcessingPlanDataRepo repository) {
    return new ProcessingPlanDataViewModel(repository);
  }
}
