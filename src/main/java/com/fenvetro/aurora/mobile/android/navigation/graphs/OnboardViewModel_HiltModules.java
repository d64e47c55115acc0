/*
 * Registers OnboardViewModel in two Dagger multibindings. BindsModule maps the class name to the
 * instance in a ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardViewModel_HiltModules {
  private OnboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay character for character equal to the string KeyModule.provide() returns,
     * or the map entry and the set entry name different things.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel")
    public abstract ViewModel binds(OnboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel";
    }
  }
}
