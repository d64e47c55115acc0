/*
 * Two Dagger modules register PositionDetailsViewModel under its fully qualified class name: one
 * binds the view model into a map of ViewModel keyed by that name, the other adds the same name to
 * a set of strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.position_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionDetailsViewModel_HiltModules {
  private PositionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule adds to its set, so a change to one must be made in
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel")
    public abstract ViewModel binds(PositionDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel";
    }
  }
}
