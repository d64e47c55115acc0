/*
 * Exposes LastUserLoginViewModel_HiltModules.KeyModule.provide, the view model's class name, as a
 * Dagger Factory of String; get just calls the static provide.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a constant literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(LastUserLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
