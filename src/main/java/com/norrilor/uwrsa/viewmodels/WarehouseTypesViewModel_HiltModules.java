/*
 * Registers WarehouseTypesViewModel with Dagger under one class-name string in two ways.
 * BindsModule puts the injected instance into a String-keyed map of ViewModel, and KeyModule adds
 * the same string to a set of Strings.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WarehouseTypesViewModel_HiltModules {
  private WarehouseTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel")
    public abstract ViewModel binds(WarehouseTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay equal to the StringKey above, or the set entry and the map key no longer match.
      return "com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel";
    }
  }
}
