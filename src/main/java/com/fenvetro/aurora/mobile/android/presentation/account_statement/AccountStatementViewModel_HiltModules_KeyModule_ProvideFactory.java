/*
 * Serves the AccountStatementViewModel key string as a Dagger Factory through one shared instance
 * held in a nested class.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_statement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null result from KeyModule.provide() fail immediately with
    // NullPointerException rather than reaching the string set.
    return Preconditions.checkNotNullFromProvides(AccountStatementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
