/*
 * Offers KeyModule's string as a Factory. get() and the static provide() both call
 * KeyModule.provide() and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws if it is null.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetPositionsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class gives one shared instance, created on first access; create() returns it every
  // time.
  private static final class InstanceHolder {
    private static final NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
