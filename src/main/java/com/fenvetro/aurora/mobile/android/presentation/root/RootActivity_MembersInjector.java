/*
 * Fills the injected fields of a RootActivity from nine providers held since construction.
 * injectMembers calls get() on each provider once per call and passes the result to a matching
 * static setter that writes the activity field directly, so those fields cannot be private to
 * RootActivity. The settings repository is the exception: the activity receives its Provider
 * rather than an instance, so it can fetch the repository when it needs one. The static setters
 * and create() let other wiring code reuse single steps or build the injector without calling the
 * constructor.
 */
package com.fenvetro.aurora.mobile.android.presentation.root;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved objects, so one injector can serve many activity instances,
 * each getting whatever its providers return at the moment of injection.
 */
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<LogoutWatcherInteractor> logoutWatcherInteractorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NotificationChannel> notificationChannelProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  private final Provider<CurrentUserInteractor> userProvider;

  private final Provider<AuthStateAware> authStateAwareProvider;

  private final Provider<TransportLifecycleObserver> transportLifecycleObserverProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<Reporter> reporterProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until injectMembers
   * runs.
   */
  public RootActivity_MembersInjector(
      Provider<LogoutWatcherInteractor> logoutWatcherInteractorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationChannel> notificationChannelProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<CurrentUserInteractor> userProvider,
      Provider<AuthStateAware> authStateAwareProvider,
      Provider<TransportLifecycleObserver> transportLifecycleObserverProvider,
      Provider<NotificationSender> notifierProvider, Provider<Reporter> reporterProvider) {
    this.logoutWatcherInteractorProvider = logoutWatcherInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationChannelProvider = notificationChannelProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.userProvider = userProvider;
    this.authStateAwareProvider = authStateAwareProvider;
    this.transportLifecycleObserverProvider = transportLifecycleObserverProvider;
    this.notifierProvider = notifierProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RootActivity> create(
      Provider<LogoutWatcherInteractor> logoutWatcherInteractorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NotificationChannel> notificationChannelProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<CurrentUserInteractor> userProvider,
      Provider<AuthStateAware> authStateAwareProvider,
      Provider<TransportLifecycleObserver> transportLifecycleObserverProvider,
      Provider<NotificationSender> notifierProvider, Provider<Reporter> reporterProvider) {
    return new RootActivity_MembersInjector(logoutWatcherInteractorProvider, analyticsProvider, notificationChannelProvider, settingsRepoProvider, userProvider, authStateAwareProvider, transportLifecycleObserverProvider, notifierProvider, reporterProvider);
  }

  /**
   * Assigns fields in the listed order; if a provider's get() throws, fields set earlier stay
   * assigned and later ones keep their previous values, which are null on a freshly created
   * activity.
   */
  @Override
  public void injectMembers(RootActivity instance) {
    injectLogoutWatcherInteractor(instance, logoutWatcherInteractorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNotificationChannel(instance, notificationChannelProvider.get());
    // Passes the Provider itself rather than calling get(), so no SettingsRepo is resolved here;
    // the activity obtains one each time it calls get() on the stored provider.
    injectSettingsRepo(instance, settingsRepoProvider);
    injectUser(instance, userProvider.get());
    injectAuthStateAware(instance, authStateAwareProvider.get());
    injectTransportLifecycleObserver(instance, transportLifecycleObserverProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  /**
   * Each static setter below is a plain field write with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectLogoutWatcherInteractor(RootActivity instance,
      LogoutWatcherInteractor logoutWatcherInteractor) {
    instance.logoutWatcherInteractor = logoutWatcherInteractor;
  }

  public static void injectAnalytics(RootActivity instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotificationChannel(RootActivity instance,
      NotificationChannel notificationChannel) {
    instance.notificationChannel = notificationChannel;
  }

  /**
   * Unlike the other setters this one takes a Provider, matching a field typed as
   * Provider<SettingsRepo>.
   */
  public static void injectSettingsRepo(RootActivity instance,
      Provider<SettingsRepo> settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  public static void injectUser(RootActivity instance, CurrentUserInteractor user) {
    instance.user = user;
  }

  public static void injectAuthStateAware(RootActivity instance, AuthStateAware authStateAware) {
    instance.authStateAware = authStateAware;
  }

  public static void injectTransportLifecycleObserver(RootActivity instance,
      TransportLifecycleObserver transportLifecycleObserver) {
    instance.transportLifecycleObserver = transportLifecycleObserver;
  }

  public static void injectNotifier(RootActivity instance, NotificationSender notifier) {
    instance.notifier = notifier;
  }

  public static void injectReporter(RootActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
