/*
 * Registers BiometricSetupViewModel for lookup in two halves. BindsModule puts the instance into a
 * map of ViewModel, keyed by the class's full name. KeyModule adds that same name to a set of
 * strings. The two strings must stay identical character for character, or the key set and the map
 * would name different entries.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricSetupViewModel_HiltModules {
  private BiometricSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel")
    public abstract ViewModel binds(BiometricSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel";
    }
  }
}
