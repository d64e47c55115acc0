/*
 * Holds the dependencies needed to build an orders summary store and passes itself to
 * OrdersSummaryStoreWrapper on each create() call. The static getters hand each field to the
 * wrapper. The wrapper reads the store factory in its constructor, and reads the open-order use
 * case, the account use case and the analytics manager when it builds the executor.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary;

import app.ui.GetOpenOrderGroupsUseCase;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.ui.GetCurrentAccountUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersSummaryStoreFactory {

  public final StoreFactory storeFactory;
  public final GetOpenOrderGroupsUseCase getOpenOrdersUseCase;
  public final GetCurrentAccountUseCase getCurrentAccountUseCase;
  public final AnalyticsManager analytics;

  public OrdersSummaryStoreFactory(
      StoreFactory storeFactory,
      GetOpenOrderGroupsUseCase getOpenOrdersUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase,
      AnalyticsManager analytics) {
    // All four dependencies are null-checked before any assignment, so a missing one fails at
    // construction rather than later inside the store.
    Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
    Intrinsics.checkNotNullParameter(getOpenOrdersUseCase, "getOpenOrdersUseCase");
    Intrinsics.checkNotNullParameter(getCurrentAccountUseCase, "getCurrentAccountUseCase");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.storeFactory = storeFactory;
    this.getOpenOrdersUseCase = getOpenOrdersUseCase;
    this.getCurrentAccountUseCase = getCurrentAccountUseCase;
    this.analytics = analytics;
  }

  /**
   * These accessors are static and take the factory as an argument, so they can be called without
   * an instance receiver.
   */
  public static final AnalyticsManager getAnalytics(OrdersSummaryStoreFactory factory) {
    return factory.analytics;
  }

  public static final GetCurrentAccountUseCase getGetCurrentAccountUseCase(OrdersSummaryStoreFactory factory) {
    return factory.getCurrentAccountUseCase;
  }

  public static final GetOpenOrderGroupsUseCase getGetOpenOrdersUseCase(OrdersSummaryStoreFactory factory) {
    return factory.getOpenOrdersUseCase;
  }

  public static final StoreFactory getStoreFactory(OrdersSummaryStoreFactory factory) {
    return factory.storeFactory;
  }

  /**
   * Each call builds a new wrapper and therefore a separate store, and each one needs its own init
   * and dispose.
   */
  public final OrdersSummaryFeature create() {

    return new OrdersSummaryStoreWrapper(this);
  }
}
