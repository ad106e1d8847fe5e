/*
 * Places PestUploadViewModel in Dagger's String-keyed ViewModel map via BindsModule and adds its
 * fully qualified name to a String set via KeyModule. Both use the same literal, which is how a
 * name from the set maps to its view model.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PestUploadViewModel_HiltModules {
  private PestUploadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel")
    public abstract ViewModel binds(PestUploadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel";
    }
  }
}
