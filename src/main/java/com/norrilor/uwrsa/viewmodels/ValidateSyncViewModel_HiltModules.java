/*
 * Registers ValidateSyncViewModel with Dagger multibindings. KeyModule contributes its fully
 * qualified name to a String set, and BindsModule maps that name to the view model typed as
 * ViewModel.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateSyncViewModel_HiltModules {
  private ValidateSyncViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey below exactly, so the set entry and the map key name
      // ValidateSyncViewModel the same way.
      return "com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel")
    public abstract ViewModel binds(ValidateSyncViewModel viewModel);
  }
}
