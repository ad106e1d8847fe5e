/*
 * Adds SecurityViewModel to Hilt's ViewModel multibindings. BindsModule maps its fully qualified
 * class name to the view model, and KeyModule registers that same name in the key set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is identical to the string KeyModule returns, so the two registrations refer to
     * the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel")
    public abstract ViewModel binds(SecurityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel";
    }
  }
}
