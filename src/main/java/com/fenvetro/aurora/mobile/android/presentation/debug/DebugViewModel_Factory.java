/*
 * Builds DebugViewModel from seven dependencies. Five of them go to the constructor: the
 * environment interactor, the app config repository, the shared config repository, the connection
 * state source and the push token interactor. The error text source and the crash reporter are
 * then set on the finished instance through ScreenViewModel_MembersInjector. The factory holds
 * only providers, so each get() makes a new view model with new lookups. newInstance works alone
 * when the constructor arguments are ready, but it skips the two injections.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.SharedConfigRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<EnvInteractor> envProvider;

  private final Provider<AppConfigRepo> appConfigProvider;

  private final Provider<SharedConfigRepo> sharedConfigProvider;

  private final Provider<ConnectionStateAware> connectionProvider;

  private final Provider<PushTokenInteractor> pushTokenProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  // The arguments arrive as the five constructor inputs followed by the two injected members.
  // create() passes them through in exactly this order, so a reorder here must be matched there.
  public DebugViewModel_Factory(Provider<EnvInteractor> envProvider,
      Provider<AppConfigRepo> appConfigProvider, Provider<SharedConfigRepo> sharedConfigProvider,
      Provider<ConnectionStateAware> connectionProvider,
      Provider<PushTokenInteractor> pushTokenProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.envProvider = envProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedConfigProvider = sharedConfigProvider;
    this.connectionProvider = connectionProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DebugViewModel get() {
    // The environment, app config, shared config, connection state and push token reach the
    // constructor; the error text and reporter are injected right after it.
    DebugViewModel instance = newInstance(envProvider.get(), appConfigProvider.get(), sharedConfigProvider.get(), connectionProvider.get(), pushTokenProvider.get());
    // These two calls must follow newInstance because they act on its result. The error text is
    // set before the reporter, the same order used in DebugViewModel_MembersInjector.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  // Only stores the seven providers; none of them is called until get().
  public static DebugViewModel_Factory create(Provider<EnvInteractor> envProvider,
      Provider<AppConfigRepo> appConfigProvider, Provider<SharedConfigRepo> sharedConfigProvider,
      Provider<ConnectionStateAware> connectionProvider,
      Provider<PushTokenInteractor> pushTokenProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new DebugViewModel_Factory(envProvider, appConfigProvider, sharedConfigProvider, connectionProvider, pushTokenProvider, errorI18nProvider, reporterProvider);
  }

  // The parameter order mirrors the DebugViewModel constructor, and get() supplies the provider
  // values in that same order.
  public static DebugViewModel newInstance(EnvInteractor env, AppConfigRepo appConfigRepo,
      SharedConfigRepo sharedConfig, ConnectionStateAware connection,
      PushTokenInteractor pushToken) {
    return new DebugViewModel(env, appConfigRepo, sharedConfig, connection, pushToken);
  }
}
