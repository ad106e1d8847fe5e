/*
 * Adds ElectricalDataViewModel to Hilt's ViewModel multibindings. BindsModule maps the class-name
 * string to the view model, and KeyModule puts the same string into the key set.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ElectricalDataViewModel_HiltModules {
  private ElectricalDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here and the one in KeyModule must stay identical for the map entry and the
     * set entry to pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel")
    public abstract ViewModel binds(ElectricalDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel";
    }
  }
}
