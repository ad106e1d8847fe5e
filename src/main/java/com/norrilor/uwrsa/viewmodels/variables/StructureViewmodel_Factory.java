/*
 * Creates StructureViewmodel objects for Dagger. get() pulls a StructureRepo from the provider
 * each time and passes it to the constructor, so no view model is reused.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import com.norrilor.uwrsa.repository.variables.StructureRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructureViewmodel_Factory implements Factory<StructureViewmodel> {
  private final Provider<StructureRepo> repositoryProvider;

  public StructureViewmodel_Factory(Provider<StructureRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StructureViewmodel get() {
    // The provider is consulted on every call, so each view model gets whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static StructureViewmodel_Factory create(Provider<StructureRepo> repositoryProvider) {
    return new StructureViewmodel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an existing repository without any provider.
   */
  public static StructureViewmodel newInstance(StructureRepo repository) {
    return new StructureViewmodel(repository);
  }
}
