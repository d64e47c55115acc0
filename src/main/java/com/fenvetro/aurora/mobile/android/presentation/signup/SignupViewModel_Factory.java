/*
 * Builds SignupViewModel instances for dependency injection. The constructor and create() only
 * store one provider per constructor dependency. Each get() pulls a value from all four providers
 * and passes them to newInstance in the constructor's parameter order. Nothing is resolved before
 * get() runs, and each call yields a new view model built from whatever the providers return at
 * that moment.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup;

import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<ExternalLinksInteractor> extLinksProvider;

  private final Provider<AppConfigRepo> appConfigProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public SignupViewModel_Factory(Provider<ExternalLinksInteractor> extLinksProvider,
      Provider<AppConfigRepo> appConfigProvider,
      Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.extLinksProvider = extLinksProvider;
    this.appConfigProvider = appConfigProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignupViewModel get() {
    // Each provider is called again on every get(), so this factory caches nothing between view
    // models.
    return newInstance(extLinksProvider.get(), appConfigProvider.get(), notifierProvider.get(), analyticsProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<ExternalLinksInteractor> extLinksProvider,
      Provider<AppConfigRepo> appConfigProvider,
      Provider<NotificationSender> notifierProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new SignupViewModel_Factory(extLinksProvider, appConfigProvider, notifierProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds plain dependencies can build the view model without going
   * through a factory or providers.
   */
  public static SignupViewModel newInstance(ExternalLinksInteractor extLinks, AppConfigRepo appConfig, NotificationSender notifier, AnalyticsManager analytics) {
    return new SignupViewModel(extLinks, appConfig, notifier, analytics);
  }
}
