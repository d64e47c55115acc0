/*
 * Registers WebLoginViewModel for Hilt's view model lookup: BindsModule puts it into a ViewModel
 * map under its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebLoginViewModel_HiltModules {
  private WebLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), or the set entry would find
     * no matching map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel")
    public abstract ViewModel binds(WebLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel";
    }
  }
}
