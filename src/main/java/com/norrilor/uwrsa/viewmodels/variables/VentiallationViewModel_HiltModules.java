/*
 * Adds VentiallationViewModel to Hilt's ViewModel multibindings. BindsModule maps its qualified
 * class name to the view model, and KeyModule contributes the same name to the key set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VentiallationViewModel_HiltModules {
  private VentiallationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key follows the class name's spelling and must stay identical to KeyModule's string, or
     * the set entry and the map entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel")
    public abstract ViewModel binds(VentiallationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel";
    }
  }
}
