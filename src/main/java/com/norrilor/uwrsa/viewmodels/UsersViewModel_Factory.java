/*
 * Creates UsersViewModel instances as a Dagger Factory. get() takes a UsersRepo from the stored
 * provider and passes it through newInstance into the view model's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.UsersRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersViewModel_Factory implements Factory<UsersViewModel> {
  private final Provider<UsersRepo> repositoryProvider;

  public UsersViewModel_Factory(Provider<UsersRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersViewModel get() {
    // A fresh view model is built per call, and the provider is asked each time.
    return newInstance(repositoryProvider.get());
  }

  public static UsersViewModel_Factory create(Provider<UsersRepo> repositoryProvider) {
    return new UsersViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a UsersRepo the caller already holds; no provider is used.
  public static UsersViewModel newInstance(UsersRepo repository) {
    return new UsersViewModel(repository);
  }
}
