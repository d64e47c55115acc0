/*
 * Supplies the KeyModule string as a Dagger Factory. One shared instance lives in InstanceHolder
 * and is created when create() first touches that holder class.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, which cannot happen
    // since it returns a constant string.
    return Preconditions.checkNotNullFromProvides(CreateCashOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
