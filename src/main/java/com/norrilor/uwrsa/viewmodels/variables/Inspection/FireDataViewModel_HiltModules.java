/*
 * Puts FireDataViewModel into Hilt's ViewModel multibindings: a map entry under its qualified
 * class name from BindsModule, and the same name as a set entry from KeyModule.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FireDataViewModel_HiltModules {
  private FireDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string and the one returned by KeyModule.provide() are the same, which lets a key from
     * the set locate this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel")
    public abstract ViewModel binds(FireDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel";
    }
  }
}
