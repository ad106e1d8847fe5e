/*
 * Registers FireViewModel under its class-name string in two Dagger modules. One binds the view
 * model into a String-to-ViewModel map, and the other adds the string to a set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FireViewModel_HiltModules {
  private FireViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.FireViewModel")
    public abstract ViewModel binds(FireViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the StringKey on BindsModule.binds.
      return "com.norrilor.uwrsa.viewmodels.variables.FireViewModel";
    }
  }
}
