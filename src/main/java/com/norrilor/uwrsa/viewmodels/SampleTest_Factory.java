/*
 * Creates SampleTest instances for Dagger. get() obtains a SaveSyncRepo from the stored provider
 * and passes it through newInstance to SampleTest's constructor.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.SaveSyncRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SampleTest_Factory implements Factory<SampleTest> {
  private final Provider<SaveSyncRepo> repositoryProvider;

  public SampleTest_Factory(Provider<SaveSyncRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SampleTest get() {
    // Each call asks the provider again and returns a fresh SampleTest; nothing is reused.
    return newInstance(repositoryProvider.get());
  }

  public static SampleTest_Factory create(Provider<SaveSyncRepo> repositoryProvider) {
    return new SampleTest_Factory(repositoryProvider);
  }

  // Lets callers with a SaveSyncRepo already in hand build SampleTest without a provider.
  public static SampleTest newInstance(SaveSyncRepo repository) {
    return new SampleTest(repository);
  }
}
