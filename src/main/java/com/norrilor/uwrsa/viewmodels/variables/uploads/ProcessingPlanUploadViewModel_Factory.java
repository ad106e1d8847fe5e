/*
 * Creates ProcessingPlanUploadViewModel objects for Dagger from a ProcessingPlanUploadRepo. The
 * constructor stores the repository Provider; get asks it for a repository on every call and
 * passes that to newInstance, which calls the view model's constructor. Each get therefore returns
 * a new view model, while sharing of the repository is left to the provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.ProcessingPlanUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingPlanUploadViewModel_Factory implements Factory<ProcessingPlanUploadViewModel> {
  private final Provider<ProcessingPlanUploadRepo> repositoryProvider;

  public ProcessingPlanUploadViewModel_Factory(
      Provider<ProcessingPlanUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProcessingPlanUploadViewModel get() {
    // Resolving the repository here rather than in the constructor defers its creation until a
    // view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static ProcessingPlanUploadViewModel_Factory create(
      Provider<ProcessingPlanUploadRepo> repositoryProvider) {
    return new ProcessingPlanUploadViewModel_Factory(repositoryProvider);
  }

  public static ProcessingPlanUploadViewModel newInstance(ProcessingPlanUploadRepo repository) {
    // newInstance is static, so code that already holds a repository can build the view model
    // without any Provider.
    return new ProcessingPlanUploadViewModel(repository);
  }
}
