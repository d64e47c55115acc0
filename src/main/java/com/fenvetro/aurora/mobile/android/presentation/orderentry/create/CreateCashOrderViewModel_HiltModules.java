/*
 * Registers CreateCashOrderViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a set of strings, and BindsModule maps that same string to the view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCashOrderViewModel_HiltModules {
  private CreateCashOrderViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide() character for character, or the set
     * entry and the map entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel")
    public abstract ViewModel binds(CreateCashOrderViewModel vm);
  }
}
