/*
 * Registers InspectionSummaryViewModel with Dagger multibindings. KeyModule adds the class's fully
 * qualified name to a set of Strings, and BindsModule puts the view model into a ViewModel map
 * under that same name.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InspectionSummaryViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private InspectionSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry and the map key name the view
      // model the same way.
      return "com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel")
    public abstract ViewModel binds(InspectionSummaryViewModel viewModel);
  }
}
