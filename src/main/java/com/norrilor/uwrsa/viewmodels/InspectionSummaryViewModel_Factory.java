/*
 * Builds InspectionSummaryViewModel objects as a Dagger Factory. get() pulls an
 * InspectionSummaryRepo from the stored provider and passes it through newInstance to the view
 * model's constructor. create and the public constructor wrap the same provider.
 */
package com.norrilor.uwrsa.viewmodels;

import com.norrilor.uwrsa.repository.system.InspectionSummaryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectionSummaryViewModel_Factory implements Factory<InspectionSummaryViewModel> {
  private final Provider<InspectionSummaryRepo> repositoryProvider;

  public InspectionSummaryViewModel_Factory(Provider<InspectionSummaryRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InspectionSummaryViewModel get() {
    // Nothing is cached: every call asks the provider again and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static InspectionSummaryViewModel_Factory create(
      Provider<InspectionSummaryRepo> repositoryProvider) {
    return new InspectionSummaryViewModel_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the view model without any provider.
  public static InspectionSummaryViewModel newInstance(InspectionSummaryRepo repository) {
    return new InspectionSummaryViewModel(repository);
  }
}
