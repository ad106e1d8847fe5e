/*
 * Registers StorageUploadViewModel with Hilt via two modules: one binds the ViewModel into a map
 * keyed by its fully qualified name, the other contributes that name to a set of keys.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StorageUploadViewModel_HiltModules {
  private StorageUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel")
    public abstract ViewModel binds(StorageUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The literal mirrors the @StringKey value above; change both together so the set and the
      // map stay in step.
      String key = "com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel";
      return key;
    }
  }
}
