/*
 * Supplies the positions view model key string as a Dagger Factory. create() returns one shared
 * stateless instance, and provide() forwards to KeyModule.provide; checkNotNullFromProvides throws
 * if that method returns null.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PositionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PositionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches InstanceHolder, and JVM class initialization
   * ensures it is built only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final PositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
