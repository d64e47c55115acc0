/*
 * Supplies the PasscodeChangeViewModel key string to the graph through one shared instance of a
 * factory that holds no state.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PasscodeChangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, so the single instance is built
   * lazily and only once, and the JVM guards that initialization across threads.
   */
  private static final class InstanceHolder {
    private static final PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
