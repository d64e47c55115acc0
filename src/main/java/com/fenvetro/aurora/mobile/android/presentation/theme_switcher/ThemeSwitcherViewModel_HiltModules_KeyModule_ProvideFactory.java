/*
 * Supplies, as a Dagger factory, the string returned by
 * ThemeSwitcherViewModel_HiltModules.KeyModule.provide. Both get and the static provide go through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once instead of
 * entering the graph.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme_switcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which is built when InstanceHolder is first loaded.
   */
  public static ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThemeSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
