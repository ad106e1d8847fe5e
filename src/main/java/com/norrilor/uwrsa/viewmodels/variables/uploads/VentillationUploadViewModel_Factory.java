/*
 * Produces VentillationUploadViewModel instances for Dagger, each constructed around a
 * VentilationUploadRepo fetched from the injected Provider.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.VentilationUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VentillationUploadViewModel_Factory implements Factory<VentillationUploadViewModel> {
  /**
   * Asked for a repository on each get(), so every call builds a new ViewModel; whether the
   * repository is shared is set by this provider's binding.
   */
  private final Provider<VentilationUploadRepo> repositoryProvider;

  public VentillationUploadViewModel_Factory(Provider<VentilationUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VentillationUploadViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VentillationUploadViewModel_Factory create(
      Provider<VentilationUploadRepo> repositoryProvider) {
    return new VentillationUploadViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an already resolved repository.
   */
  public static VentillationUploadViewModel newInstance(VentilationUploadRepo repository) {
    return new VentillationUploadViewModel(repository);
  }
}
