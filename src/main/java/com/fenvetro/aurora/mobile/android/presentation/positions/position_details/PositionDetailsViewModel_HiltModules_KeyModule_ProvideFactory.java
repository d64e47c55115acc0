/*
 * A stateless Dagger factory for the string that
 * PositionDetailsViewModel_HiltModules.KeyModule.provide() returns; get() and the static provide()
 * both call through to it, and create() hands out one shared instance.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.position_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null, so null is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(PositionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
