/*
 * Registers ScreenViewModel with Dagger multibindings. KeyModule contributes its fully qualified
 * name to a String set, and BindsModule maps the same name to the view model typed as ViewModel.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScreenViewModel_HiltModules {
  private ScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches BindsModule's StringKey exactly, so set entry and map key refer to ScreenViewModel
      // by one name.
      return "com.norrilor.uwrsa.viewmodels.ScreenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.ScreenViewModel")
    public abstract ViewModel binds(ScreenViewModel viewModel);
  }
}
