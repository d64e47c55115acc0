/*
 * Registers PushNotificationPermissionViewModel with Dagger: BindsModule adds it to a String-keyed
 * map of ViewModel, while KeyModule adds its class name to a String set.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationPermissionViewModel_HiltModules {
  private PushNotificationPermissionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel")
    public abstract ViewModel binds(PushNotificationPermissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel";
    }
  }
}
