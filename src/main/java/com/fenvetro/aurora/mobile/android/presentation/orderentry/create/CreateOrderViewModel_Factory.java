/*
 * Dagger builds this factory once through create, giving it a provider. Each get then asks that
 * provider for the use case and constructs a fresh view model through newInstance.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import app.ui.GetCurrentAccountUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CreateOrderViewModel from the current account use case (the view model has no injected
 * fields).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  private final Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider;

  public CreateOrderViewModel_Factory(
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    this.getCurrentAccountUseCaseProvider = getCurrentAccountUseCaseProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // Every call builds a new view model; whether the use case is shared depends on how its
    // provider is scoped.
    return newInstance(getCurrentAccountUseCaseProvider.get());
  }

  public static CreateOrderViewModel_Factory create(
      Provider<GetCurrentAccountUseCase> getCurrentAccountUseCaseProvider) {
    return new CreateOrderViewModel_Factory(getCurrentAccountUseCaseProvider);
  }

  // Static, so it works without a factory instance or a provider.
  public static CreateOrderViewModel newInstance(GetCurrentAccountUseCase getCurrentAccountUseCase) {
    return new CreateOrderViewModel(getCurrentAccountUseCase);
  }
}
