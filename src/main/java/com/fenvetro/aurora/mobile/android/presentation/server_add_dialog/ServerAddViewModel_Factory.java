/*
 * Builds a ServerAddViewModel in two stages: the constructor receives the environment interactor
 * and the notification sender, then the error-text and reporter fields of the screen view model
 * base are set through ScreenViewModel_MembersInjector. Each get() call asks all four providers
 * again and returns a new view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerAddViewModel_Factory implements Factory<ServerAddViewModel> {
  private final Provider<EnvInteractor> interProvider;

  private final Provider<NotificationSender> notifierProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ServerAddViewModel_Factory(Provider<EnvInteractor> interProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.interProvider = interProvider;
    this.notifierProvider = notifierProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ServerAddViewModel get() {
    // The constructor runs before the two field injections, so code in the view model's
    // constructor cannot rely on errorI18n or reporter being set yet.
    ServerAddViewModel instance = newInstance(interProvider.get(), notifierProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static ServerAddViewModel_Factory create(Provider<EnvInteractor> interProvider,
      Provider<NotificationSender> notifierProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new ServerAddViewModel_Factory(interProvider, notifierProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Constructs without providers for callers that already hold the two dependencies; the
   * base-class fields stay unset on that path.
   */
  public static ServerAddViewModel newInstance(EnvInteractor inter,
      NotificationSender notifier) {
    return new ServerAddViewModel(inter, notifier);
  }
}
