/*
 * Registers the labelling view model with Dagger under one string key, in two parts that must
 * agree.
 */
package com.norrilor.uwrsa.viewmodels.variables.Inspection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LabellingDataViewModel_HiltModules {
  private LabellingDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The injected LabellingDataViewModel enters the ViewModel map under this key, which must
     * match the string KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel")
    public abstract ViewModel binds(LabellingDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel";
    }
  }
}
