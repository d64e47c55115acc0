/*
 * Injects two fields into an already constructed FirebasePushService. injectMembers pulls a
 * PushTokenInteractor and a ConnectionStateAware from their providers and assigns each through a
 * static helper; the helpers can also be called on their own with values the caller already holds,
 * bypassing the providers.
 */
package com.fenvetro.aurora.mobile.android.services;

import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebasePushService_MembersInjector implements MembersInjector<FirebasePushService> {
  private final Provider<PushTokenInteractor> pushInteractorProvider;

  private final Provider<ConnectionStateAware> connectionStateAwareProvider;

  public FirebasePushService_MembersInjector(
      Provider<PushTokenInteractor> pushInteractorProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider) {
    this.pushInteractorProvider = pushInteractorProvider;
    this.connectionStateAwareProvider = connectionStateAwareProvider;
  }

  public static MembersInjector<FirebasePushService> create(
      Provider<PushTokenInteractor> pushInteractorProvider,
      Provider<ConnectionStateAware> connectionStateAwareProvider) {
    return new FirebasePushService_MembersInjector(pushInteractorProvider, connectionStateAwareProvider);
  }

  @Override
  public void injectMembers(FirebasePushService instance) {
    // The interactor is assigned before the connection state object; neither step checks for null,
    // so whatever a provider returns is stored as is.
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectConnectionStateAware(instance, connectionStateAwareProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because pushInteractor is not private on
   * FirebasePushService; making it private would break this class.
   */
  public static void injectPushInteractor(FirebasePushService instance,
      PushTokenInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  /**
   * Same direct field write as injectPushInteractor; calling it again simply overwrites the
   * earlier value.
   */
  public static void injectConnectionStateAware(FirebasePushService instance,
      ConnectionStateAware connectionStateAware) {
    instance.connectionStateAware = connectionStateAware;
  }
}
