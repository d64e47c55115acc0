/*
 * Serves the string from LoginViewModel_HiltModules.KeyModule.provide as a Dagger Factory; the
 * instance method get and the static provide give the same value.
 */
package com.fenvetro.aurora.mobile.android.presentation.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call, when this holder class loads.
     */
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
