/*
 * Exposes KeyModule's key string as a Dagger Factory through one shared instance that the holder
 * class builds on first use.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method ever returns
    // null, so callers of get() never receive a null key.
    return Preconditions.checkNotNullFromProvides(OnboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
