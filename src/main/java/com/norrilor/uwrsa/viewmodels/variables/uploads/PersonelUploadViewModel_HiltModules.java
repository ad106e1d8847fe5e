/*
 * Registers PersonelUploadViewModel under its fully qualified name: BindsModule places the
 * instance in a String-keyed map of ViewModel, and KeyModule adds the same name to a String set.
 * Lookups from the set into the map rely on the two literals matching character for character.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonelUploadViewModel_HiltModules {
  private PersonelUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No implementation is needed; the parameter's type tells Dagger which class to inject as the
     * map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel")
    public abstract ViewModel binds(PersonelUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel";
    }
  }
}
