/*
 * Creates SupportNotificationChannel instances. Each get() pulls a NotificationChannel and a
 * Context from their providers and hands them to the constructor.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportNotificationChannel_Factory implements Factory<SupportNotificationChannel> {
  private final Provider<NotificationChannel> notificationChannelProvider;

  private final Provider<Context> contextProvider;

  public SupportNotificationChannel_Factory(
      Provider<NotificationChannel> notificationChannelProvider, Provider<Context> contextProvider) {
    this.notificationChannelProvider = notificationChannelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportNotificationChannel get() {
    // The NotificationChannel provider is read before the Context provider. Nothing is cached, so
    // every get() returns a new SupportNotificationChannel.
    return newInstance(notificationChannelProvider.get(), contextProvider.get());
  }

  // Only wraps the two providers; nothing is resolved until get() runs.
  public static SupportNotificationChannel_Factory create(
      Provider<NotificationChannel> notificationChannelProvider,
      Provider<Context> contextProvider) {
    return new SupportNotificationChannel_Factory(notificationChannelProvider, contextProvider);
  }

  public static SupportNotificationChannel newInstance(NotificationChannel notificationChannel,
      Context context) {
    return new SupportNotificationChannel(notificationChannel, context);
  }
}
