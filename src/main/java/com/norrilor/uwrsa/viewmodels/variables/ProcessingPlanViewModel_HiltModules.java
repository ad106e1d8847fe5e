/*
 * Registers ProcessingPlanViewModel with Hilt. BindsModule places it in the string-keyed ViewModel
 * map, and KeyModule adds the same key string to a set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProcessingPlanViewModel_HiltModules {
  private ProcessingPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key equals the class's fully qualified name and the string KeyModule.provide returns.
     * Changing one without the other splits the map key from the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel")
    public abstract ViewModel binds(ProcessingPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel";
    }
  }
}
