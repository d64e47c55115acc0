/*
 * Adds AccountToolbarViewModel to two Dagger multibindings: a ViewModel map keyed by its fully
 * qualified class name, and a string set that receives that same name.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountToolbarViewModel_HiltModules {
  private AccountToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel")
    public abstract ViewModel binds(AccountToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel";
    }
  }
}
