/*
 * Builds trading stores: each create call wires an MVIKotlin store from an initial state for the
 * given symbol, a bootstrapper holding one Initialize command, TradingReducer, and an executor
 * made on demand from this factory's dispatcher, instrument use case and logger, then wraps it in
 * TradingStoreImpl. The store is created with auto-init off, so the caller must call init before
 * anything loads.
 */
package com.fenvetro.aurora.mobile.common.feature.trading;

import com.fenvetro.aurora.mobile.log.Logger;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import app.ui.GetInstrumentUseCase;
import com.fenvetro.aurora.mobile.log.LoggerFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TradingStoreFactory {
    public final StoreFactory storeFactory;
    /**
     * Coroutine context handed to every executor this factory builds; here the dispatcher is
     * injected rather than fixed inside the factory.
     */
    public final CoroutineContext mainDispatcher;
    public final GetInstrumentUseCase getInstrumentUseCase;
    /**
     * Given to every executor; the marker constructor supplies a logger named after this factory
     * when the caller leaves it out.
     */
    public final Logger logger;

    public TradingStoreFactory(StoreFactory storeFactory, CoroutineContext main,
                               GetInstrumentUseCase getInstrumentUseCase, Logger logger) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(getInstrumentUseCase, "getInstrumentUseCase");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.storeFactory = storeFactory;
        this.mainDispatcher = main;
        this.getInstrumentUseCase = getInstrumentUseCase;
        this.logger = logger;
    }

    public final TradingStore create(String symbol, boolean isTradingViewEnabled,
                                     boolean isDXchartsEnabled, boolean isInstrumentInfoEnabled) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        // Builds the only command the bootstrapper will send, from the same arguments; the flags
        // reach state only after the executor emits InitializeFlags.
        TradingInitCommand.Initialize[] commands = {new TradingInitCommand.Initialize(symbol, isTradingViewEnabled, isDXchartsEnabled, isInstrumentInfoEnabled)};
        // The initial state has the symbol, an empty name, no library and both flags off until
        // InitializeFlags is reduced, and the market open until the instrument says otherwise.
        // The single Initialize command runs on init.
        return new TradingStoreImpl(storeFactory.create("TradingStoreFactory", false, new TradingStore.State(symbol, "", null, false, false, true), new SimpleBootstrapper<>(commands), () -> createExecutor(this), TradingReducer.INSTANCE));
    }

    /**
     * Kotlin default-argument overload: the mask value 8 marks the fourth parameter, logger, as
     * omitted, and then LoggerFactory creates a logger named TradingStoreFactory and the passed
     * one is ignored. For example, i = 8 uses the default logger and i = 0 keeps the given one.
     */
    public TradingStoreFactory(StoreFactory storeFactory, CoroutineContext main, GetInstrumentUseCase getInstrumentUseCase,
                               Logger logger, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(storeFactory, main, getInstrumentUseCase, (i & 8) != 0 ? LoggerFactory.create("TradingStoreFactory") : logger);
    }

    /**
     * Creates the executor of the trading store.
     */
    public static final Executor<TradingStore.Intent, TradingInitCommand, TradingStore.State, TradingIntent, TradingStore.Label> createExecutor(TradingStoreFactory factory) {
        // Builds a new executor on each call; the store factory calls the lambda passed in create
        // whenever it needs one.
        return new TradingExecutor(factory.mainDispatcher, factory.getInstrumentUseCase, factory.logger);
    }
}
