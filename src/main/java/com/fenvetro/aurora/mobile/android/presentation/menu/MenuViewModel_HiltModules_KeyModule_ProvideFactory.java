/*
 * Hands the MenuViewModel key module's string to Dagger as a Factory; get delegates to the static
 * provide, which is also callable without an instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into an exception here.
    return Preconditions.checkNotNullFromProvides(MenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
