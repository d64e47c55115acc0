/*
 * Supplies the WebLoginViewModel key string as a Dagger Factory, delegating to KeyModule.provide()
 * and rejecting a null result through Preconditions.
 */
package com.fenvetro.aurora.mobile.android.presentation.loginweb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single shared factory until create() first runs, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final WebLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
