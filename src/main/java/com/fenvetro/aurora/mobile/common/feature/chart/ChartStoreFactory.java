/*
 * Holds the chart's use cases, a main coroutine context, a logger and an MVIKotlin StoreFactory,
 * and uses them to build one chart store per symbol. createChartStore asks the StoreFactory for a
 * store with four parts: an initial state carrying the symbol, a bootstrapper that dispatches
 * ChartMessage.Initialize, an executor from createExecutor and the ChartReducer reducer. The
 * result is wrapped in a ChartStoreDelegate. Every executor this factory builds shares the stored
 * dependencies. A second constructor picks a default logger from a bit mask and otherwise forwards
 * to the first.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.fenvetro.aurora.mobile.common.domain.chart.ChartSource;
import com.fenvetro.aurora.mobile.log.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.GetChartSettingsUseCase;
import app.ui.GetCurrentAccountUseCase;
import app.ui.GetInstrumentUseCase;
import app.ui.GetOpenOrderGroupsUseCase;
import app.ui.GetOpenPositionsUseCase;
import app.ui.GetOrderIndicatorsAvailabilityUseCase;
import app.ui.GetPositionIndicatorsAvailabilityUseCase;
import com.fenvetro.aurora.mobile.log.LoggerFactory;
import app.ui.RemoveChartSettingsValueUseCase;
import app.ui.SetChartSettingsValueUseCase;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

public final class ChartStoreFactory {

  /**
   * Coroutine context handed to each executor as its main context.
   */
  public final CoroutineContext mainContext;
  /** Use cases. */
  public final GetInstrumentUseCase instrumentUseCase;
  public final GetChartSettingsUseCase chartSettingsUseCase;
  public final ChartSource chartBarsUseCase;
  public final SetChartSettingsValueUseCase setChartSettingsValueUseCase;
  public final RemoveChartSettingsValueUseCase removeChartSettingsValueUseCase;
  public final GetCurrentAccountUseCase currentAccountUseCase;
  public final GetOpenPositionsUseCase openPositionsUseCase;
  public final GetOpenOrderGroupsUseCase openOrderGroupsUseCase;
  public final GetPositionIndicatorsAvailabilityUseCase positionIndicatorsAvailabilityUseCase;
  public final GetOrderIndicatorsAvailabilityUseCase orderIndicatorsAvailabilityUseCase;

  /**
   * Builds the underlying Store in createChartStore and is not passed to the executor.
   */
  public final StoreFactory storeFactory;
  /**
   * Passed to every executor; through the masked constructor it may be a logger created under the
   * name ChartStoreFactory.
   */
  public final Logger logger;

  public ChartStoreFactory(
      GetInstrumentUseCase getInstrumentUseCase,
      GetChartSettingsUseCase getChartSettingsUseCase,
      ChartSource getChartBarsUseCase,
      SetChartSettingsValueUseCase setChartSettingsValueUseCase,
      RemoveChartSettingsValueUseCase removeChartSettingsValueUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase,
      GetOpenPositionsUseCase getOpenPositionsUseCase,
      GetOpenOrderGroupsUseCase getOpenOrderGroupsUseCase,
      GetPositionIndicatorsAvailabilityUseCase getPositionIndicatorsAvailabilityUseCase,
      GetOrderIndicatorsAvailabilityUseCase getOrderIndicatorsAvailabilityUseCase,
      StoreFactory storeFactory,
      CoroutineContext main,
      Logger logger) {
    // Every argument is checked before any field is set, so a null argument throws and leaves no
    // partly built factory.
    Intrinsics.checkNotNullParameter(getInstrumentUseCase, "getInstrumentUseCase");
    Intrinsics.checkNotNullParameter(getChartSettingsUseCase, "getChartSettingsUseCase");
    Intrinsics.checkNotNullParameter(getChartBarsUseCase, "getChartBarsUseCase");
    Intrinsics.checkNotNullParameter(setChartSettingsValueUseCase, "setChartSettingsValueUseCase");
    Intrinsics.checkNotNullParameter(removeChartSettingsValueUseCase, "removeChartSettingsValueUseCase");
    Intrinsics.checkNotNullParameter(getCurrentAccountUseCase, "getCurrentAccountUseCase");
    Intrinsics.checkNotNullParameter(getOpenPositionsUseCase, "getOpenPositionsUseCase");
    Intrinsics.checkNotNullParameter(getOpenOrderGroupsUseCase, "getOpenOrderGroupsUseCase");
    Intrinsics.checkNotNullParameter(
        getPositionIndicatorsAvailabilityUseCase, "getPositionIndicatorsAvailabilityUseCase");
    Intrinsics.checkNotNullParameter(
        getOrderIndicatorsAvailabilityUseCase, "getOrderIndicatorsAvailabilityUseCase");
    Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
    Intrinsics.checkNotNullParameter(main, "main");
    Intrinsics.checkNotNullParameter(logger, "logger");
    this.instrumentUseCase = getInstrumentUseCase;
    this.chartSettingsUseCase = getChartSettingsUseCase;
    chartBarsUseCase = getChartBarsUseCase;
    this.setChartSettingsValueUseCase = setChartSettingsValueUseCase;
    this.removeChartSettingsValueUseCase = removeChartSettingsValueUseCase;
    currentAccountUseCase = getCurrentAccountUseCase;
    openPositionsUseCase = getOpenPositionsUseCase;
    openOrderGroupsUseCase = getOpenOrderGroupsUseCase;
    positionIndicatorsAvailabilityUseCase = getPositionIndicatorsAvailabilityUseCase;
    orderIndicatorsAvailabilityUseCase = getOrderIndicatorsAvailabilityUseCase;
    this.storeFactory = storeFactory;
    this.mainContext = main;
    this.logger = logger;
  }

  /**
   * Builds a fresh ChartExecutor from the factory's fields on every call. The type parameters make
   * ChartAction the intent, ChartMessage the bootstrapper action, ChartUpdate the message sent to
   * the reducer and ChartEvent the label. Arguments go by position, so their order has to match
   * the ChartExecutor constructor.
   */
  public static final Executor<ChartFeature.ChartAction, ChartMessage, ChartFeature.ChartState, ChartUpdate, ChartFeature.ChartEvent> createExecutor(ChartStoreFactory factory) {
    return new ChartExecutor(
        factory.instrumentUseCase,
        factory.chartSettingsUseCase,
        factory.chartBarsUseCase,
        factory.setChartSettingsValueUseCase,
        factory.removeChartSettingsValueUseCase,
        factory.currentAccountUseCase,
        factory.openPositionsUseCase,
        factory.openOrderGroupsUseCase,
        factory.positionIndicatorsAvailabilityUseCase,
        factory.orderIndicatorsAvailabilityUseCase,
        factory.mainContext,
        factory.logger);
  }

  /**
   * Each call yields an independent store for the given symbol; stores share only the factory's
   * dependencies, not state.
   */
  public final ChartFeature createChartStore(String symbol) {
    Intrinsics.checkNotNullParameter(symbol, "symbol");

    final ChartStoreFactory factory = this;

    // The false argument turns off automatic initialization, so the bootstrapper's Initialize
    // message is dispatched only after init() is called on the returned ChartStoreDelegate; the
    // name string labels the store for the StoreFactory.
    Store<ChartFeature.ChartAction, ChartFeature.ChartState, ChartFeature.ChartEvent> store =
        storeFactory.create(
            "ChartStoreFactory",
            false,
            ChartFeature.ChartState.Companion.create$default(
                ChartFeature.ChartState.companion, symbol, null, 2, null),
            new SimpleBootstrapper<ChartMessage>(ChartMessage.Initialize.INSTANCE),
            () -> {
              // Invoked by the store to obtain its executor, so each store gets its own
              // ChartExecutor rather than a shared one.
              return createExecutor(factory);
            },
            ChartReducer.INSTANCE);

    // Callers see only ChartFeature, and the delegate forwards every call to this store.
    return new ChartStoreDelegate(store);
  }

  // Default-arguments constructor: bit 0x1000 of the mask selects the default logger.
  public ChartStoreFactory(
      GetInstrumentUseCase getInstrumentUseCase,
      GetChartSettingsUseCase getChartSettingsUseCase,
      ChartSource getChartBarsUseCase,
      SetChartSettingsValueUseCase setChartSettingsValueUseCase,
      RemoveChartSettingsValueUseCase removeChartSettingsValueUseCase,
      GetCurrentAccountUseCase getCurrentAccountUseCase,
      GetOpenPositionsUseCase getOpenPositionsUseCase,
      GetOpenOrderGroupsUseCase getOpenOrderGroupsUseCase,
      GetPositionIndicatorsAvailabilityUseCase getPositionIndicatorsAvailabilityUseCase,
      GetOrderIndicatorsAvailabilityUseCase getOrderIndicatorsAvailabilityUseCase,
      StoreFactory storeFactory,
      CoroutineContext main,
      Logger logger,
      int defaultsMask,
      DefaultConstructorMarker marker) {
    // Worked example: defaultsMask 0x1000 replaces whatever logger was passed with
    // LoggerFactory.create("ChartStoreFactory"), while 0 keeps the given logger. Other bits are
    // ignored, so every other argument is used as given and must still be non-null for the checks
    // in the main constructor.
    this(
        getInstrumentUseCase,
        getChartSettingsUseCase,
        getChartBarsUseCase,
        setChartSettingsValueUseCase,
        removeChartSettingsValueUseCase,
        getCurrentAccountUseCase,
        getOpenPositionsUseCase,
        getOpenOrderGroupsUseCase,
        getPositionIndicatorsAvailabilityUseCase,
        getOrderIndicatorsAvailabilityUseCase,
        storeFactory,
        main,
        (defaultsMask & 0x1000) != 0 ? LoggerFactory.create("ChartStoreFactory") : logger);
  }
}
