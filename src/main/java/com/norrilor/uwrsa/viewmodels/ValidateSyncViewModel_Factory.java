/*
 * Creates ValidateSyncViewModel instances as a Dagger Factory. get() pulls a SyncValidateRepo_Demo
 * from the stored provider and passes it through newInstance into the view model's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.SyncValidateRepo_Demo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateSyncViewModel_Factory implements Factory<ValidateSyncViewModel> {
  // Asked again on every get(), so sharing one repository across view models depends on the
  // provider's scope.
  private final Provider<SyncValidateRepo_Demo> repositoryProvider;

  public ValidateSyncViewModel_Factory(Provider<SyncValidateRepo_Demo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateSyncViewModel get() {
    // Each call returns a newly built view model; nothing is kept.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateSyncViewModel_Factory create(
      Provider<SyncValidateRepo_Demo> repositoryProvider) {
    return new ValidateSyncViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a SyncValidateRepo_Demo the caller supplies, without any
  // provider.
  public static ValidateSyncViewModel newInstance(SyncValidateRepo_Demo repository) {
    return new ValidateSyncViewModel(repository);
  }
}
