/*
 * Builds a ServerSelectViewModel in two stages: the constructor takes only the environment
 * interactor, then the error-text and reporter fields of the screen view model base are injected
 * through ScreenViewModel_MembersInjector. Each get() call asks all three providers again and
 * creates a new view model.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_select_dialog;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerSelectViewModel_Factory implements Factory<ServerSelectViewModel> {
  private final Provider<EnvInteractor> interProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public ServerSelectViewModel_Factory(Provider<EnvInteractor> interProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.interProvider = interProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public ServerSelectViewModel get() {
    // Construction comes before field injection, so the constructor still sees errorI18n and
    // reporter unset.
    ServerSelectViewModel instance = newInstance(interProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static ServerSelectViewModel_Factory create(Provider<EnvInteractor> interProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new ServerSelectViewModel_Factory(interProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Constructs from a ready interactor without any providers; callers using it must set the
   * base-class fields themselves.
   */
  public static ServerSelectViewModel newInstance(EnvInteractor inter) {
    return new ServerSelectViewModel(inter);
  }
}
