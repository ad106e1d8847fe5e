/*
 * Registers RolesViewModel in two Dagger multibindings. KeyModule adds its fully qualified name to
 * a String set, and BindsModule maps that same name to the view model typed as ViewModel.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RolesViewModel_HiltModules {
  private RolesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule, so the set and the map refer to RolesViewModel
      // by one name.
      return "com.norrilor.uwrsa.viewmodels.RolesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.RolesViewModel")
    public abstract ViewModel binds(RolesViewModel viewModel);
  }
}
