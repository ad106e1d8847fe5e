/*
 * Contributes WhTypesViewModel to two Dagger multibindings under the string of its class name.
 * BindsModule adds it to a map from String to ViewModel, and KeyModule adds the string to a set of
 * Strings.
 */
package com.norrilor.uwrsa.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhTypesViewModel_HiltModules {
  private WhTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This only retypes the injected view model as ViewModel and adds no construction step.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.WhTypesViewModel")
    public abstract ViewModel binds(WhTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.norrilor.uwrsa.viewmodels.WhTypesViewModel";
    }
  }
}
