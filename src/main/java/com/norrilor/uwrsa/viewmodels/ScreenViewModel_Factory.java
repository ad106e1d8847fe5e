/*
 * Builds ScreenViewModel objects as a Dagger Factory. get() pulls a ScreensRepo from the stored
 * provider and passes it through newInstance to the view model's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.ScreensRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenViewModel_Factory implements Factory<ScreenViewModel> {
  private final Provider<ScreensRepo> repositoryProvider;

  public ScreenViewModel_Factory(Provider<ScreensRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Nothing is cached: each call asks the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ScreenViewModel_Factory create(Provider<ScreensRepo> repositoryProvider) {
    return new ScreenViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a ScreensRepo. It constructs the view model with no
  // provider lookup.
  public static ScreenViewModel newInstance(ScreensRepo repository) {
    return new ScreenViewModel(repository);
  }
}
