/*
 * Declares the Dagger wiring for EwrsaEquipmentViewmodel. BindsModule contributes the view model
 * to a map of ViewModel under its class-name key, and KeyModule contributes that key to a set of
 * Strings.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EwrsaEquipmentViewmodel_HiltModules {
  private EwrsaEquipmentViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel")
    public abstract ViewModel binds(EwrsaEquipmentViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Matches the StringKey in BindsModule letter for letter, including the Viewmodel casing.
      return "com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel";
    }
  }
}
