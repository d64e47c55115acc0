/*
 * Wraps the BiometricPromptViewModel key string in a Factory; create() always returns one shared
 * instance, and provide() passes the string through a null check that fails if KeyModule ever
 * returned null.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BiometricPromptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create() first needs it.
   */
  private static final class InstanceHolder {
    private static final BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
