/*
 * Makes ElectricalSystemViewModel reachable through two Dagger multibindings keyed by its class
 * name. BindsModule enters it into a String-to-ViewModel map, and KeyModule enters the name into a
 * String set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectricalSystemViewModel_HiltModules {
  private ElectricalSystemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel")
    public abstract ViewModel binds(ElectricalSystemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // This is the same text as the StringKey on binds, so edit both together.
      return "com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel";
    }
  }
}
