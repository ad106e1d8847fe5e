/*
 * Registers HygieneUploadViewModel under its fully qualified class name. BindsModule puts it into
 * a String-keyed map of ViewModel, and KeyModule adds the same name to a set of strings. A name
 * from the set finds its map entry only if both literals stay identical.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HygieneUploadViewModel_HiltModules {
  private HygieneUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel")
    public abstract ViewModel binds(HygieneUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel";
    }
  }
}
