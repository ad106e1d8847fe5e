/*
 * Builds ValidateSyncInspectionViewModel objects for Dagger. get() obtains a
 * SyncValidateInspection from the stored provider and passes it through newInstance to the view
 * model's constructor. create and the public constructor both just wrap that provider.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.SyncValidateInspection;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateSyncInspectionViewModel_Factory implements Factory<ValidateSyncInspectionViewModel> {
  // Consulted on every get(). Whether view models share one SyncValidateInspection depends on the
  // provider's scope.
  private final Provider<SyncValidateInspection> repositoryProvider;

  public ValidateSyncInspectionViewModel_Factory(
      Provider<SyncValidateInspection> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateSyncInspectionViewModel get() {
    // No caching: each call produces a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateSyncInspectionViewModel_Factory create(
      Provider<SyncValidateInspection> repositoryProvider) {
    return new ValidateSyncInspectionViewModel_Factory(repositoryProvider);
  }

  // Static path for callers already holding a SyncValidateInspection; it bypasses the provider
  // entirely.
  public static ValidateSyncInspectionViewModel newInstance(SyncValidateInspection repository) {
    return new ValidateSyncInspectionViewModel(repository);
  }
}
