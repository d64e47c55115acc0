/*
 * Registers ProfileDeletionViewModel in two Dagger multibindings: the view model goes into a
 * String-keyed ViewModel map, and its fully qualified class name goes into a String set.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileDeletionViewModel_HiltModules {
  private ProfileDeletionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body. Dagger takes the parameter type as the source binding and
     * the return type as the map's value type.
     */
    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel")
    public abstract ViewModel binds(ProfileDeletionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel";
    }
  }
}
