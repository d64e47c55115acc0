/*
 * Builds WebLoginViewModel instances: get() resolves the login interactor, the connection state
 * source and the settings repo from their Providers, and constructs the view model through
 * newInstance. It then sets ErrorI18n and Reporter through ScreenViewModel_MembersInjector. The
 * static create and newInstance methods build the factory, or the bare view model without member
 * injection.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb;

import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebLoginViewModel_Factory implements Factory<WebLoginViewModel> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<ConnectionStateAware> connectionStateAwareProvider;

  private final Provider<SettingsRepo> settingsRepoProvider;

  /**
   * Used only for member injection after construction, not passed to the constructor.
   */
  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public WebLoginViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.connectionStateAwareProvider = connectionStateAwareProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public WebLoginViewModel get() {
    // All three constructor dependencies are resolved at once. There is no Lazy wrapper as in
    // LoginViewModel_Factory, and each get() call constructs a new WebLoginViewModel.
    WebLoginViewModel instance = newInstance(loginInteractorProvider.get(), connectionStateAwareProvider.get(), settingsRepoProvider.get());
    // Runs after construction, so the WebLoginViewModel constructor cannot rely on these two
    // members.
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  public static WebLoginViewModel_Factory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider,
      Provider<SettingsRepo> settingsRepoProvider, Provider<ErrorI18n> errorI18nProvider,
      Provider<Reporter> reporterProvider) {
    return new WebLoginViewModel_Factory(loginInteractorProvider, connectionStateAwareProvider, settingsRepoProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Performs no member injection; only get() adds ErrorI18n and Reporter.
   */
  public static WebLoginViewModel newInstance(LoginInteractor loginInteractor,
      ConnectionStateAware connectionStateAware, SettingsRepo settingsRepo) {
    return new WebLoginViewModel(loginInteractor, connectionStateAware, settingsRepo);
  }
}
