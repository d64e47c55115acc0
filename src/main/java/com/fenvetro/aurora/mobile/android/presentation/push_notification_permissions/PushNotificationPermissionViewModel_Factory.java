/*
 * Produces PushNotificationPermissionViewModel objects from a single PermissionsRepo provider.
 * get() fetches the repo on each call and passes it to the constructor, with no members injected
 * afterwards.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions;

import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPermissionViewModel_Factory implements Factory<PushNotificationPermissionViewModel> {
  private final Provider<PermissionsRepo> repoProvider;

  public PushNotificationPermissionViewModel_Factory(Provider<PermissionsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PushNotificationPermissionViewModel get() {
    // Whether repeated calls share one repo depends on the scope of the provider's binding, not on
    // this factory.
    return newInstance(repoProvider.get());
  }

  public static PushNotificationPermissionViewModel_Factory create(
      Provider<PermissionsRepo> repoProvider) {
    return new PushNotificationPermissionViewModel_Factory(repoProvider);
  }

  public static PushNotificationPermissionViewModel newInstance(PermissionsRepo repo) {
    return new PushNotificationPermissionViewModel(repo);
  }
}
