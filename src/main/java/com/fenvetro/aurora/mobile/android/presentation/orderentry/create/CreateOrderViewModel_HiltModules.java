package com.fenvetro.aurora.mobile.android.presentation.orderentry.create;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CreateOrderViewModel with Hilt's view model lookup, in the form of the generated
 * modules beside it (the order entry chooser asks hiltViewModel for it).
 */
public final class CreateOrderViewModel_HiltModules {
  private CreateOrderViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel")
    public abstract ViewModel binds(CreateOrderViewModel vm);
  }
}
