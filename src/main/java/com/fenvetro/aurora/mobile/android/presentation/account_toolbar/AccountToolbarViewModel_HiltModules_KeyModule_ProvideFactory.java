/*
 * Provides the AccountToolbarViewModel key string as a Dagger Factory and rejects a null result
 * from KeyModule.provide().
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountToolbarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization runs once, on the first create() call, so the single shared factory
   * is built without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
