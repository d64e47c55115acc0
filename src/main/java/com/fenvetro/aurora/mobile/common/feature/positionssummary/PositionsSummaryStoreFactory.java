/*
 * Holds the dependencies needed to build a positions summary store, including a Logger, and passes
 * itself to PositionsSummaryStoreWrapper on each create() call. The second constructor takes a
 * bitmask that decides whether the passed logger or a newly created one is used, then delegates to
 * the primary constructor. The primary constructor null-checks every dependency. The static
 * getters let the wrapper read each field when it builds the store and the executor.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import com.fenvetro.aurora.mobile.log.Logger;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import app.GetAggregatedPositions;
import app.ui.GetCurrentAccountUseCase;
import kotlin.jvm.internal.Intrinsics;
import com.fenvetro.aurora.mobile.log.LoggerFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PositionsSummaryStoreFactory {

  public final StoreFactory storeFactory;
  public final GetAggregatedPositions getAggregatedPositionsUseCase;
  public final GetCurrentAccountUseCase getCurrentAccountUseCase;
  public final AnalyticsManager analytics;
  public final Logger logger;

  public PositionsSummaryStoreFactory(
      StoreFactory storeFactory,
      GetAggregatedPositions getAggregatedPositionsUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase,
      AnalyticsManager analytics,
      Logger logger) {
  // Every dependency is checked before any assignment, the logger included, so a null logger fails
  // here unless the mask constructor has already replaced it.
  Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
  Intrinsics.checkNotNullParameter(getAggregatedPositionsUseCase, "getAggregatedPositionsUseCase");
  Intrinsics.checkNotNullParameter(getCurrentAccountUseCase, "getCurrentAccountUseCase");
  Intrinsics.checkNotNullParameter(analytics, "analytics");
  Intrinsics.checkNotNullParameter(logger, "logger");
  this.storeFactory = storeFactory;
  this.getAggregatedPositionsUseCase = getAggregatedPositionsUseCase;
  this.getCurrentAccountUseCase = getCurrentAccountUseCase;
  this.analytics = analytics;
  this.logger = logger;
}

  // Falls back to a default logger when bit 16 of the mask is set.
  public PositionsSummaryStoreFactory(
      StoreFactory storeFactory,
      GetAggregatedPositions getAggregatedPositionsUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase,
      AnalyticsManager analytics,
      Logger logger,
      int defaultMask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // The value 16 selects the fifth parameter, the logger. A mask of 16 creates a logger named
    // "PositionsSummaryStoreFactory" and ignores the passed one, which may then be null. A mask of
    // 0 keeps the passed logger, and other bits change nothing here.
    this(
        storeFactory,
        getAggregatedPositionsUseCase,
        getCurrentAccountUseCase,
        analytics,
        (defaultMask & 16) != 0 ? LoggerFactory.create("PositionsSummaryStoreFactory") : logger);
  }

  /**
   * Static accessors that take the factory as an argument; the wrapper uses them to read the
   * private dependencies.
   */
  public static final AnalyticsManager getAnalytics(PositionsSummaryStoreFactory factory) {
    return factory.analytics;
  }

  public static final GetAggregatedPositions getGetAggregatedPositionsUseCase(PositionsSummaryStoreFactory factory) {
    return factory.getAggregatedPositionsUseCase;
  }

  public static final GetCurrentAccountUseCase getGetCurrentAccountUseCase(PositionsSummaryStoreFactory factory) {
    return factory.getCurrentAccountUseCase;
  }

  public static final Logger getLogger(PositionsSummaryStoreFactory factory) {
    return factory.logger;
  }

  public static final StoreFactory getStoreFactory(PositionsSummaryStoreFactory factory) {
    return factory.storeFactory;
  }

  /**
   * Each call builds a new wrapper and so a separate store, and each one needs its own init and
   * dispose.
   */
  public final PositionsSummaryFeature create() {

    return new PositionsSummaryStoreWrapper(this);
  }
}
