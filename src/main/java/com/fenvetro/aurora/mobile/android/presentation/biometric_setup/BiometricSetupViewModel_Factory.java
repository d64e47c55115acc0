/*
 * Builds BiometricSetupViewModel for Dagger. The two providers are stored at construction and
 * queried only inside get(), so each call pulls an interactor and a notification sender and passes
 * both to the constructor through newInstance. create() is a plain static wrapper around the
 * constructor. newInstance can be called directly when both dependencies are already in hand.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricSetupViewModel_Factory implements Factory<BiometricSetupViewModel> {
  private final Provider<BiometricInteractor> interProvider;

  private final Provider<NotificationSender> notifierProvider;

  public BiometricSetupViewModel_Factory(Provider<BiometricInteractor> interProvider,
      Provider<NotificationSender> notifierProvider) {
    this.interProvider = interProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public BiometricSetupViewModel get() {
    // Nothing is injected after construction here, so the view model is complete as soon as
    // newInstance returns.
    return newInstance(interProvider.get(), notifierProvider.get());
  }

  public static BiometricSetupViewModel_Factory create(Provider<BiometricInteractor> interProvider,
      Provider<NotificationSender> notifierProvider) {
    return new BiometricSetupViewModel_Factory(interProvider, notifierProvider);
  }

  public static BiometricSetupViewModel newInstance(BiometricInteractor inter,
      NotificationSender notifier) {
    return new BiometricSetupViewModel(inter, notifier);
  }
}
