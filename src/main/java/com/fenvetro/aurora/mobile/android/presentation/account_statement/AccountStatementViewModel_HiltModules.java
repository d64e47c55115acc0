/*
 * Contributes AccountStatementViewModel to two Dagger multibindings. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountStatementViewModel_HiltModules {
  private AccountStatementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel")
    public abstract ViewModel binds(AccountStatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel";
    }
  }
}
