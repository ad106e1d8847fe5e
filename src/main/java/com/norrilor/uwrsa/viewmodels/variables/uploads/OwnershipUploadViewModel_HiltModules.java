/*
 * Registers OwnershipUploadViewModel twice under one fully qualified name: BindsModule maps the
 * name to the view model in a String-keyed ViewModel map, and KeyModule adds the name to a String
 * set. If the two literals diverge, the set's name no longer finds the map entry.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OwnershipUploadViewModel_HiltModules {
  private OwnershipUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds method only declares the mapping; the injected vm is used directly as the
     * map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel")
    public abstract ViewModel binds(OwnershipUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel";
    }
  }
}
