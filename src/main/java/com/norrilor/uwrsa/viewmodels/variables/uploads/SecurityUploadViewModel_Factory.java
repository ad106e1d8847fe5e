/*
 * Builds a SecurityUploadViewModel for Dagger by pulling a SecurityUploadRepo from the stored
 * Provider at each request.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.SecurityUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityUploadViewModel_Factory implements Factory<SecurityUploadViewModel> {
  /**
   * Read on every get(), so each call yields a new ViewModel; whether they share a repository
   * depends on this provider's binding.
   */
  private final Provider<SecurityUploadRepo> repositoryProvider;

  public SecurityUploadViewModel_Factory(Provider<SecurityUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecurityUploadViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SecurityUploadViewModel_Factory create(
      Provider<SecurityUploadRepo> repositoryProvider) {
    return new SecurityUploadViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static SecurityUploadViewModel newInstance(SecurityUploadRepo repository) {
    return new SecurityUploadViewModel(repository);
  }
}
