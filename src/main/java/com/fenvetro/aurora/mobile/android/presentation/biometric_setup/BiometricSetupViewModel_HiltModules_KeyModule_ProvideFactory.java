/*
 * Hands the biometric setup view model's name string from KeyModule.provide() to Dagger as a
 * Factory<String>, and checks on every call that the @Provides method did not return null.
 * create() always returns the one shared instance held in InstanceHolder. The JVM builds that
 * instance lazily, the first time create() touches the nested class.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BiometricSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
