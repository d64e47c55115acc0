/*
 * Registers CashBalancesViewModel for lookup in two halves. BindsModule places the instance in a
 * map of ViewModel keyed by the class's full name, and KeyModule contributes that same name to a
 * set of strings. Both string literals must match exactly, or the key set and the map would name
 * different entries.
 */
package com.fenvetro.aurora.mobile.android.presentation.cash_balances;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashBalancesViewModel_HiltModules {
  private CashBalancesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel")
    public abstract ViewModel binds(CashBalancesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel";
    }
  }
}
