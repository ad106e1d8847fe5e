/*
 * Ties DocumentationViewModel to its class-name string in two Dagger modules. BindsModule adds it
 * to a map of ViewModel keyed by that string, and KeyModule adds the string to a set.
 */
package com.norrilor.uwrsa.viewmodels.variables;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentationViewModel_HiltModules {
  private DocumentationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The class is abstract with a private constructor, so it holds only the binds declaration and
     * is never instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel")
    public abstract ViewModel binds(DocumentationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel";
    }
  }
}
