/*
 * Wraps KeyModule.provide() as a Dagger Factory of String and rejects a null key through
 * Preconditions.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single stateless instance, created lazily the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasscodeEnterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
