/*
 * Declares two Dagger modules for WarehouseViewModel. BindsModule maps the class-name string to
 * the view model as a ViewModel, and KeyModule contributes that same string to a set.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WarehouseViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private WarehouseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.WarehouseViewModel")
    public abstract ViewModel binds(WarehouseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.norrilor.uwrsa.viewmodels.WarehouseViewModel";
    }
  }
}
