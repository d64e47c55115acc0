/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and checks that the returned key is
 * not null.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder is first loaded, which works
    // because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasscodeCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
