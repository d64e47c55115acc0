/*
 * Registers PasscodeChangeViewModel with Hilt under its fully qualified class name. BindsModule
 * puts the instance into a map of ViewModel keyed by that string, and KeyModule adds the same
 * string to a set of keys.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasscodeChangeViewModel_HiltModules {
  private PasscodeChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is kept identical to the string KeyModule.provide returns, so the map entry and the
     * set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel")
    public abstract ViewModel binds(PasscodeChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel";
    }
  }
}
