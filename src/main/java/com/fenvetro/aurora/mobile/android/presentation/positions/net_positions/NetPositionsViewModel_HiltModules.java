/*
 * Registers NetPositionsViewModel under its fully qualified class name in two places. BindsModule
 * binds it into a String-keyed map of ViewModel, and KeyModule adds the same string to a set, so
 * the @StringKey value and the returned string must match exactly.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetPositionsViewModel_HiltModules {
  /**
   * Only holds the two modules and is never instantiated.
   */
  private NetPositionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel")
    public abstract ViewModel binds(NetPositionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel";
    }
  }
}
