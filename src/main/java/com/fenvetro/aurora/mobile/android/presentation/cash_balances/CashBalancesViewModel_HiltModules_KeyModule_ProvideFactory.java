/*
 * Supplies the cash balances view model's name string from KeyModule.provide() to Dagger as a
 * Factory<String>, with a null check on each call. create() returns a single shared instance from
 * InstanceHolder. That instance is built lazily, the first time the nested class is loaded.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashBalancesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashBalancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
