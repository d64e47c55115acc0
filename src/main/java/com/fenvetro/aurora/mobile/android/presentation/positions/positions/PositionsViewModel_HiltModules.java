/*
 * Registers PositionsViewModel with Dagger multibindings: BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same fully qualified class name to a set
 * of String.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PositionsViewModel_HiltModules {
  private PositionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel")
    public abstract ViewModel binds(PositionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel";
    }
  }
}
