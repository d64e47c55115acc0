/*
 * Builds MenuViewModel instances for the dependency graph. get() pulls the four constructor
 * dependencies from their providers and calls newInstance. It then has
 * ScreenViewModel_MembersInjector fill the errorI18n and reporter fields and returns the object.
 * create() only wraps the six providers, and no provider is asked for a value until get() runs.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu;

import app.ui.ResolveUrlParamsUseCase;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18n;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel_MembersInjector;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;
import com.fenvetro.aurora.mobile.crashreports.core.Reporter;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Each provider is kept rather than its value, so every get() call asks the providers again.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResolveUrlParamsUseCase> resolveUrlParamsUseCaseProvider;

  private final Provider<ErrorI18n> errorI18nProvider;

  private final Provider<Reporter> reporterProvider;

  public MenuViewModel_Factory(Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserRepo> userRepoProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResolveUrlParamsUseCase> resolveUrlParamsUseCaseProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.userRepoProvider = userRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.resolveUrlParamsUseCaseProvider = resolveUrlParamsUseCaseProvider;
    this.errorI18nProvider = errorI18nProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Each call constructs a new MenuViewModel through newInstance. Whether its dependencies are
   * shared between calls depends on what the providers return.
   */
  @Override
  public MenuViewModel get() {
    // Only the four constructor dependencies go through newInstance; errorI18n and reporter are
    // fields, so they are unset until the next two lines run.
    MenuViewModel instance = newInstance(currentUserInteractorProvider.get(), userRepoProvider.get(), analyticsProvider.get(), resolveUrlParamsUseCaseProvider.get());
    ScreenViewModel_MembersInjector.injectErrorI18n(instance, errorI18nProvider.get());
    ScreenViewModel_MembersInjector.injectReporter(instance, reporterProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order:
   * interactor, user repo, analytics, URL-params use case, errorI18n, reporter.
   */
  public static MenuViewModel_Factory create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<UserRepo> userRepoProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResolveUrlParamsUseCase> resolveUrlParamsUseCaseProvider,
      Provider<ErrorI18n> errorI18nProvider, Provider<Reporter> reporterProvider) {
    return new MenuViewModel_Factory(currentUserInteractorProvider, userRepoProvider, analyticsProvider, resolveUrlParamsUseCaseProvider, errorI18nProvider, reporterProvider);
  }

  /**
   * Runs only the constructor. An object built here without the two follow-up injections in get()
   * has errorI18n and reporter left unset.
   */
  public static MenuViewModel newInstance(CurrentUserInteractor currentUserInteractor,
      UserRepo userRepo, AnalyticsManager analytics, ResolveUrlParamsUseCase resolveUrlParamsUseCase) {
    return new MenuViewModel(currentUserInteractor, userRepo, analytics, resolveUrlParamsUseCase);
  }
}
