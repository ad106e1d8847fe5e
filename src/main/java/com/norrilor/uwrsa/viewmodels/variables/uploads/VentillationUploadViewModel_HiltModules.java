/*
 * Registers VentillationUploadViewModel with Hilt: BindsModule maps its fully qualified name to
 * the ViewModel, and KeyModule contributes the same name to a string set.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VentillationUploadViewModel_HiltModules {
  private VentillationUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel")
    public abstract ViewModel binds(VentillationUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text duplicates the @StringKey value; both must be changed together so the set entry
      // and the map entry keep the same key.
      String key = "com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel";
      return key;
    }
  }
}
