/*
 * Creates ProfileDeletionViewModel objects from three providers: user repo, notifier and
 * analytics. get() asks each provider once per call and passes the results straight to the
 * constructor, with no member injection afterwards. create() wraps the providers in a new factory,
 * and newInstance() builds a view model from values that are already resolved.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDeletionViewModel_Factory implements Factory<ProfileDeletionViewModel> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ProfileDeletionViewModel_Factory(Provider<UserRepo> userRepoProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.userRepoProvider = userRepoProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileDeletionViewModel get() {
    // Arguments go in the constructor's order: user repo, notifier, analytics. Each call returns a
    // new object.
    return newInstance(userRepoProvider.get(), notifierProvider.get(), analyticsProvider.get());
  }

  public static ProfileDeletionViewModel_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<NotificationSender> notifierProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new ProfileDeletionViewModel_Factory(userRepoProvider, notifierProvider, analyticsProvider);
  }

  public static ProfileDeletionViewModel newInstance(UserRepo userRepo,
      NotificationSender notifier, AnalyticsManager analytics) {
    return new ProfileDeletionViewModel(userRepo, notifier, analytics);
  }
}
