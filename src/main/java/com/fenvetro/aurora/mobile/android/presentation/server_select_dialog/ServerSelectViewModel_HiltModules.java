/*
 * Declares two Dagger modules that register ServerSelectViewModel under its fully qualified class
 * name: one binds the view model into a map of ViewModel keyed by that string, the other
 * contributes the same string to a set of keys.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServerSelectViewModel_HiltModules {
  private ServerSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide(), or the map entry
     * and the set entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey(
        "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel"
    )
    public abstract ViewModel binds(ServerSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel";
    }
  }
}
