/*
 * Exposes the push-notification view model key as a Factory of String. One stateless instance
 * lives in InstanceHolder and is returned by create(). provide() calls KeyModule.provide and
 * passes the result through checkNotNullFromProvides, which throws on null.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PushNotificationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class puts off creating INSTANCE until create() is first called, and JVM class
   * initialization makes that creation happen once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
