/*
 * Registers SignupViewModel with Dagger twice. BindsModule puts it into a map of ViewModel keyed
 * by its full class name, and KeyModule adds the same name to a set of strings. The two strings
 * must stay equal for the set entry to match the map key.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  /**
   * Private, so the class is never created and only groups the two modules.
   */
  private SignupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel";
    }
  }
}
