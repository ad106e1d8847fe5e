/*
 * Makes SecurityUploadViewModel available through Hilt: the @Binds method enters it into a
 * ViewModel map under its fully qualified name, and the @Provides method adds that name to a
 * string set.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityUploadViewModel_HiltModules {
  private SecurityUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel")
    public abstract ViewModel binds(SecurityUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey text exactly, or the set entry and the map entry no longer line
      // up.
      String key = "com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel";
      return key;
    }
  }
}
