/*
 * Registers EwrsaDataViewModel for Hilt. BindsModule maps its qualified class name to the view
 * model, and KeyModule contributes that same name to the key set.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EwrsaDataViewModel_HiltModules {
  private EwrsaDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule's returned string character for character; if it differs, a
     * name in the key set finds no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel")
    public abstract ViewModel binds(EwrsaDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel";
    }
  }
}
