/*
 * Builds PersonelDataViewModel instances from a PersonnelDataRepo. get() asks the stored provider
 * for a repository on every call and passes it to newInstance, so each get() yields a new view
 * model.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import com.norrilor.uwrsa.repository.variables.Inspection.PersonnelDataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonelDataViewModel_Factory implements Factory<PersonelDataViewModel> {
  private final Provider<PersonnelDataRepo> repositoryProvider;

  public PersonelDataViewModel_Factory(Provider<PersonnelDataRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonelDataViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PersonelDataViewModel_Factory create(
      Provider<PersonnelDataRepo> repositoryProvider) {
    return new PersonelDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build one without a provider.
   */
  public static PersonelDataViewModel newInstance(PersonnelDataRepo repository) {
    return new PersonelDataViewModel(repository);
  }
}
