/*
 * Builds BiometricPromptViewModel instances from a current user interactor, a biometric interactor
 * and an analytics manager. Each get() call reads the user interactor and analytics manager from
 * their providers immediately but hands the biometric interactor over as a Lazy wrapper.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricPromptViewModel_Factory implements Factory<BiometricPromptViewModel> {
  private final Provider<CurrentUserInteractor> userProvider;

  private final Provider<BiometricInteractor> interProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public BiometricPromptViewModel_Factory(Provider<CurrentUserInteractor> userProvider,
      Provider<BiometricInteractor> interProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.userProvider = userProvider;
    this.interProvider = interProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BiometricPromptViewModel get() {
    // DoubleCheck.lazy defers the provider call until the view model first calls get() on the
    // wrapper and then returns that same object on later calls; a new wrapper is made for each
    // view model.
    return newInstance(userProvider.get(), DoubleCheck.lazy(interProvider), analyticsProvider.get());
  }

  public static BiometricPromptViewModel_Factory create(Provider<CurrentUserInteractor> userProvider,
      Provider<BiometricInteractor> interProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new BiometricPromptViewModel_Factory(userProvider, interProvider, analyticsProvider);
  }

  public static BiometricPromptViewModel newInstance(CurrentUserInteractor user,
      Lazy<BiometricInteractor> inter, AnalyticsManager analytics) {
    return new BiometricPromptViewModel(user, inter, analytics);
  }
}
