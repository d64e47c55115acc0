/*
 * Declares the single method through which a FirebasePushService receives its injected members.
 */
package com.fenvetro.aurora.mobile.android.services;

public interface FirebasePushService_GeneratedInjector {
  void injectFirebasePushService(FirebasePushService firebasePushService);
}
