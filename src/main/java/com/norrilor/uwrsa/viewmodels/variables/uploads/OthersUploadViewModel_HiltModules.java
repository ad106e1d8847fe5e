/*
 * Binds OthersUploadViewModel into Dagger's String-keyed ViewModel map under its fully qualified
 * name (BindsModule), and adds that same name to a String set (KeyModule). Keeping both literals
 * identical is what lets the set's name resolve to the map entry.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OthersUploadViewModel_HiltModules {
  private OthersUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel")
    public abstract ViewModel binds(OthersUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel";
    }
  }
}
