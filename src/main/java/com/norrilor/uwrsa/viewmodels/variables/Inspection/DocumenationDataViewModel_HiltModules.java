/*
 * Registers DocumenationDataViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * view model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumenationDataViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private DocumenationDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is kept identical to the string KeyModule returns, so a name found in the key set
     * also finds an entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel")
    public abstract ViewModel binds(DocumenationDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel";
    }
  }
}
