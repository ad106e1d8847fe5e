/*
 * Creates PersonelUploadViewModel objects for Dagger. It stores a Provider of PersonelUploadRepo;
 * every get pulls a repository from it and sends it to newInstance, which calls the constructor,
 * so each call returns a fresh view model around the supplied repository.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import com.norrilor.uwrsa.repository.variables.uploads.PersonelUploadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonelUploadViewModel_Factory implements Factory<PersonelUploadViewModel> {
  private final Provider<PersonelUploadRepo> repositoryProvider;

  public PersonelUploadViewModel_Factory(Provider<PersonelUploadRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonelUploadViewModel get() {
    // Fetching per call means the repository is created only once a view model is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static PersonelUploadViewModel_Factory create(
      Provider<PersonelUploadRepo> repositoryProvider) {
    return new PersonelUploadViewModel_Factory(repositoryProvider);
  }

  public static PersonelUploadViewModel newInstance(PersonelUploadRepo repository) {
    return new PersonelUploadViewModel(repository);
  }
}
