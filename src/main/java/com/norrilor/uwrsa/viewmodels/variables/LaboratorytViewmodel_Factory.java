/*
 * Builds LaboratorytViewmodel instances for Dagger. Each get() takes a LaboratoryRepo from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.LaboratoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaboratorytViewmodel_Factory implements Factory<LaboratorytViewmodel> {
  private final Provider<LaboratoryRepo> repositoryProvider;

  public LaboratorytViewmodel_Factory(Provider<LaboratoryRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LaboratorytViewmodel get() {
    // The repository is resolved on each get() rather than captured once. Whether the same
    // LaboratoryRepo is shared between view models depends on the provider, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static LaboratorytViewmodel_Factory create(Provider<LaboratoryRepo> repositoryProvider) {
    return new LaboratorytViewmodel_Factory(repositoryProvider);
  }

  public static LaboratorytViewmodel newInstance(LaboratoryRepo repository) {
    return new LaboratorytViewmodel(repository);
  }
}
