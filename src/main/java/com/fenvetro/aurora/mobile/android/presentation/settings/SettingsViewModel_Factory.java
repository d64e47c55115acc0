/*
 * Holds eight providers and builds a new SettingsViewModel on each get(), reading every provider
 * once and passing the results to the constructor in field order. create() is a static wrapper
 * around the constructor. newInstance() is the plain constructor call that get() goes through, and
 * it can be used without any providers. The factory keeps no state beyond its final provider
 * fields.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each provider field is read only in get(), once per view model built. None is checked for null
   * here, so a null provider fails on the first get() call.
   */
  private final Provider<BiometricInteractor> biometricInterProvider;

  private final Provider<PasscodeInteractor> passcodeInterProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<OneClickTradingInteractor> oneClickTradingInterProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  /**
   * The parameter order mirrors newInstance and the SettingsViewModel constructor. All eight types
   * differ, so a mismatched order fails to compile instead of wiring the wrong service.
   */
  public SettingsViewModel_Factory(Provider<BiometricInteractor> biometricInterProvider,
      Provider<PasscodeInteractor> passcodeInterProvider,
      Provider<SettingsRepo> settingsRepoProvider,
      Provider<OneClickTradingInteractor> oneClickTradingInterProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    this.biometricInterProvider = biometricInterProvider;
    this.passcodeInterProvider = passcodeInterProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.oneClickTradingInterProvider = oneClickTradingInterProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationSenderProvider = notificationSenderProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are called left to right. If one throws, the ones after it are not called and no
    // view model is built.
    return newInstance(biometricInterProvider.get(), passcodeInterProvider.get(), settingsRepoProvider.get(), oneClickTradingInterProvider.get(), logoutInteractorProvider.get(), userRepoProvider.get(), analyticsProvider.get(), notificationSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static SettingsViewModel_Factory create(Provider<BiometricInteractor> biometricInterProvider,
      Provider<PasscodeInteractor> passcodeInterProvider,
      Provider<SettingsRepo> settingsRepoProvider,
      Provider<OneClickTradingInteractor> oneClickTradingInterProvider,
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    return new SettingsViewModel_Factory(biometricInterProvider, passcodeInterProvider, settingsRepoProvider, oneClickTradingInterProvider, logoutInteractorProvider, userRepoProvider, analyticsProvider, notificationSenderProvider);
  }

  /**
   * Needs no providers, so callers can pass ready instances in constructor order.
   */
  public static SettingsViewModel newInstance(BiometricInteractor biometricInter, PasscodeInteractor passcodeInter, SettingsRepo settingsRepo, OneClickTradingInteractor oneClickTradingInter, LogoutInteractor logoutInteractor, UserRepo userRepo, AnalyticsManager analytics, NotificationSender notificationSender) {
    return new SettingsViewModel(biometricInter, passcodeInter, settingsRepo, oneClickTradingInter, logoutInteractor, userRepo, analytics, notificationSender);
  }
}
