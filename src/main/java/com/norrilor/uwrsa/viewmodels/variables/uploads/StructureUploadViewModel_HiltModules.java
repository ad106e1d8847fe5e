/*
 * Hooks StructureUploadViewModel into Hilt: BindsModule adds it to the ViewModel map under its
 * fully qualified name, and KeyModule puts that name into a string set.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StructureUploadViewModel_HiltModules {
  private StructureUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel")
    public abstract ViewModel binds(StructureUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule; renaming or moving the class means updating
      // both strings.
      String key = "com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel";
      return key;
    }
  }
}
