/*
 * Puts FireUploadViewModel into Hilt's bindings: a ViewModel map entry under its fully qualified
 * class name and a string set entry with that same name. Keep both literals identical so the two
 * entries continue to match.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FireUploadViewModel_HiltModules {
  private FireUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel")
    public abstract ViewModel binds(FireUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel";
    }
  }
}
