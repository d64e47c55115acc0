/*
 * Registers BiometricPromptViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * of ViewModel under its fully qualified class name, and KeyModule contributes the same name to a
 * set of strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register the view model and its key with Hilt's view model map.
 */
public final class BiometricPromptViewModel_HiltModules {
  private BiometricPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel")
    public abstract ViewModel binds(BiometricPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds so the set entry and the map entry refer to the same
      // view model.
      return "com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel";
    }
  }
}
