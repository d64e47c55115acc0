/*
 * Supplies the ServerAddViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide(), with one stateless instance shared by every caller.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServerAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(ServerAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ServerAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
