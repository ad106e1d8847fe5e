/*
 * Registers UsersViewModel in Dagger multibindings. KeyModule adds its fully qualified name to a
 * String set, and BindsModule maps that name to the view model typed as ViewModel.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsersViewModel_HiltModules {
  private UsersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey below, keeping the set entry and the map key aligned.
      return "com.norrilor.uwrsa.viewmodels.UsersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.UsersViewModel")
    public abstract ViewModel binds(UsersViewModel viewModel);
  }
}
