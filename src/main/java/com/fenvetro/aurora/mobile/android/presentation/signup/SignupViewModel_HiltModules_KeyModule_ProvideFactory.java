/*
 * Supplies the SignupViewModel key string as a Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and a null result is turned into an exception instead of being returned.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns one shared instance, which the holder class creates lazily on the first
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
