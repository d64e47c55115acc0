/*
 * Registers LoginViewModel for Hilt's view model lookup: one module binds it as a ViewModel in a
 * map keyed by its class-name string, and the other adds that same string to a set of keys.
 */
package com.fenvetro.aurora.mobile.android.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match KeyModule.provide() exactly, or the key set and the map entry would
     * not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel";
    }
  }
}
