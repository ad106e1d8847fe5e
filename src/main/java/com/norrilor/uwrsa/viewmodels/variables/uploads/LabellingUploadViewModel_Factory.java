/*
 * Creates LabellingUploadViewModel instances for Dagger. The constructor keeps a Provider of
 * LabellingUploadRepo, and each get call pulls a repository from it and hands it to newInstance.
 * Because newInstance always calls the constructor, two get calls yield two view models.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.LabellingUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabellingUploadViewModel_Factory implements Factory<LabellingUploadViewModel> {
  private final Provider<LabellingUploadRepo> repositoryProvider;

  public LabellingUploadViewModel_Factory(Provider<LabellingUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LabellingUploadViewModel get() {
    // Resolving the repository here, not when the factory is built, defers its creation until a
    // view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static LabellingUploadViewModel_Factory create(
      Provider<LabellingUploadRepo> repositoryProvider) {
    return new LabellingUploadViewModel_Factory(repositoryProvider);
  }

  public static LabellingUploadViewModel newInstance(LabellingUploadRepo repository) {
    return new LabellingUploadViewModel(repository);
  }
}
