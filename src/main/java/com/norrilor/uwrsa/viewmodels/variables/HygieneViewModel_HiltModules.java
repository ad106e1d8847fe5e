/*
 * Registers HygieneViewModel with Hilt. BindsModule maps it under its class-name string, and
 * KeyModule contributes that same string to a set of strings.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HygieneViewModel_HiltModules {
  private HygieneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel")
    public abstract ViewModel binds(HygieneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because this is an IntoSet contribution, a repeated copy of the same string collapses to one
     * element of the set. It must stay identical to the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel";
    }
  }
}
