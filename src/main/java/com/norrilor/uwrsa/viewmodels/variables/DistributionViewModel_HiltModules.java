/*
 * Registers DistributionViewModel under its full class-name key. BindsModule places it in a
 * String-to-ViewModel map, and KeyModule adds the key itself to a String set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DistributionViewModel_HiltModules {
  private DistributionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel")
    public abstract ViewModel binds(DistributionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Keep this text identical to the StringKey in BindsModule, or the set and the map will
      // disagree on the key.
      return "com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel";
    }
  }
}
