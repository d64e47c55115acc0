/*
 * Holds the store factory, the quote, instrument and current-account use cases, analytics and a
 * logger, and builds one BuySellStore per symbol on request; BuySellStore reads these fields
 * directly when wiring its executor.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.fenvetro.aurora.mobile.log.Logger;

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.GetCurrentAccountUseCase;
import app.ui.GetInstrumentUseCase;
import app.ui.GetQuoteUseCase;
import com.fenvetro.aurora.mobile.log.LoggerFactory;

public final class BuySellStoreFactory {
    public final StoreFactory storeFactory;
    public final GetQuoteUseCase getQuoteUseCase;
    public final GetInstrumentUseCase getInstrumentUseCase;
    public final GetCurrentAccountUseCase getCurrentAccountUseCase;
    public final AnalyticsManager analytics;
    public final Logger logger;

    public BuySellStoreFactory(StoreFactory storeFactory, GetQuoteUseCase getQuoteUseCase,
            GetInstrumentUseCase getInstrumentUseCase, GetCurrentAccountUseCase getCurrentAccountUseCase,
            AnalyticsManager analytics, Logger logger) {
        this.storeFactory = storeFactory;
        this.getQuoteUseCase = getQuoteUseCase;
        this.getInstrumentUseCase = getInstrumentUseCase;
        this.getCurrentAccountUseCase = getCurrentAccountUseCase;
        this.analytics = analytics;
        this.logger = logger;
    }

    /**
     * Each call returns a new, independent store that still needs init(); two calls for one symbol
     * yield two stores, each with its own bootstrap subscriptions.
     */
    public final BuySellContract createStore(String symbol) {
        return new BuySellStore(this, symbol);
    }

    // Bit 0x20 of mask selects the default logger
    public BuySellStoreFactory(StoreFactory storeFactory, GetQuoteUseCase getQuoteUseCase,
            GetInstrumentUseCase getInstrumentUseCase, GetCurrentAccountUseCase getCurrentAccountUseCase,
            AnalyticsManager analytics, Logger logger, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20, the sixth parameter's slot, is read: mask 0x20 replaces any passed logger
        // with one created under the name BuySellStoreFactory, while mask 0 keeps the passed
        // logger; the marker is unused.
        this(storeFactory, getQuoteUseCase, getInstrumentUseCase, getCurrentAccountUseCase, analytics,
                (mask & 0x20) != 0 ? LoggerFactory.create("BuySellStoreFactory") : logger);
    }
}
