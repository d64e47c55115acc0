/*
 * Dagger factory for the key string: create hands out one instance, built on first use through
 * InstanceHolder. Both get and provide return KeyModule.provide's result.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for CreateOrderViewModel as one shared, stateless factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(CreateOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
