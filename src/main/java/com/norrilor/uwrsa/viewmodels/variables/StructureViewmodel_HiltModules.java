/*
 * Registers StructureViewmodel with Hilt. BindsModule maps the qualified class name to the view
 * model, and KeyModule places that same name into the key set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StructureViewmodel_HiltModules {
  private StructureViewmodel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is spelled exactly like the class, including its lower-case "model", and matches
     * KeyModule's string so the two registrations line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel")
    public abstract ViewModel binds(StructureViewmodel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel";
    }
  }
}
