/*
 * Registers PortfolioViewModel twice. BindsModule puts it into a String-keyed map of ViewModel
 * bindings, and KeyModule adds the same fully qualified name to a set of Strings, so the map key
 * and the set entry must stay identical.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioViewModel_HiltModules {
  /**
   * Only holds the two modules and is never instantiated.
   */
  private PortfolioViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel")
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel";
    }
  }
}
