/*
 * Builds PersonnelViewModel instances for Dagger. Each get() obtains a PersonnelRepo from the
 * stored provider and passes it through newInstance to the constructor.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.PersonnelRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonnelViewModel_Factory implements Factory<PersonnelViewModel> {
  private final Provider<PersonnelRepo> repositoryProvider;

  public PersonnelViewModel_Factory(Provider<PersonnelRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonnelViewModel get() {
    // The provider is called once per get(), so building two view models asks the provider twice.
    // Any sharing of the repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static PersonnelViewModel_Factory create(Provider<PersonnelRepo> repositoryProvider) {
    return new PersonnelViewModel_Factory(repositoryProvider);
  }

  public static PersonnelViewModel newInstance(PersonnelRepo repository) {
    return new PersonnelViewModel(repository);
  }
}
