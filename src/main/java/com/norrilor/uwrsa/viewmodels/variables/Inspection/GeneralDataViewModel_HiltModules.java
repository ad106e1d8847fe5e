/*
 * Registers GeneralDataViewModel with Hilt. BindsModule adds a map entry keyed by the qualified
 * class name, and KeyModule adds the identical name to the set of keys.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralDataViewModel_HiltModules {
  private GeneralDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key in step with KeyModule's string; a mismatch leaves the set entry without a
     * matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel")
    public abstract ViewModel binds(GeneralDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel";
    }
  }
}
