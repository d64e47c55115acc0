/*
 * Registers PasscodeCreateViewModel with Hilt's ViewModel multibindings. BindsModule puts it into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasscodeCreateViewModel_HiltModules {
  private PasscodeCreateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel")
    public abstract ViewModel binds(PasscodeCreateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since both strings name the same
      // view model.
      return "com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel";
    }
  }
}
