/*
 * Registers ProcessingPlanUploadViewModel with Hilt: BindsModule maps its fully qualified name to
 * the ViewModel, and KeyModule adds that name to a string set.
 */
package com.norrilor.uwrsa.viewmodels.variables.uploads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProcessingPlanUploadViewModel_HiltModules {
  private ProcessingPlanUploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel")
    public abstract ViewModel binds(ProcessingPlanUploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this text equal to the StringKey in BindsModule, because the map entry and the set
      // entry are matched by it.
      String key = "com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel";
      return key;
    }
  }
}
