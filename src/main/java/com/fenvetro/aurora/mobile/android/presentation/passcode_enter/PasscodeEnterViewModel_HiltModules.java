/*
 * Registers PasscodeEnterViewModel with Hilt's ViewModel multibindings. BindsModule contributes it
 * to a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasscodeEnterViewModel_HiltModules {
  private PasscodeEnterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel")
    public abstract ViewModel binds(PasscodeEnterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey on BindsModule.binds exactly, because both refer to the same
      // view model.
      return "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel";
    }
  }
}
