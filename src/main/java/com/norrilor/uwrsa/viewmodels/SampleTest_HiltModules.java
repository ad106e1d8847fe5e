/*
 * Registers SampleTest with Dagger multibindings. KeyModule adds its fully qualified name to a
 * String set, and BindsModule maps that name to SampleTest typed as ViewModel.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SampleTest_HiltModules {
  private SampleTest_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey below, so the set entry and the map key name SampleTest the
      // same way.
      return "com.norrilor.uwrsa.viewmodels.SampleTest";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.SampleTest")
    public abstract ViewModel binds(SampleTest viewModel);
  }
}
