/*
 * Registers LastUserLoginViewModel with Hilt through two Dagger modules: one binds the view model
 * into a ViewModel map under its class name, the other adds that same name to a set of strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastUserLoginViewModel_HiltModules {
  private LastUserLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel")
    public abstract ViewModel binds(LastUserLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the map key above; both name the view model class.
      return "com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel";
    }
  }
}
