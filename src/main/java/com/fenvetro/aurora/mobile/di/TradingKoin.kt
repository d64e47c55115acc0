package com.fenvetro.aurora.mobile.di

import app.ui.GetInstrumentUseCase
import app.ui.InstrumentRepositoryAdapter
import app.ui.MappingRegistry
import app.ui.SymbolViewModel
import app.ui.TradingViewModel
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentRepoImpl
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStore
import com.fenvetro.aurora.mobile.common.feature.trading.TradingStoreFactory
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import shared.BuySellViewModel

/**
 * The trading screen's store: one per symbol, built with the symbol and the three chart flags
 * (TradingView enabled, DXcharts enabled, instrument info enabled) in that order; the view model
 * the screen asks for takes the same four parameters and starts the store.
 */
fun tradingModule(): Module = module {
    factory<GetInstrumentUseCase> {
        InstrumentRepositoryAdapter(InstrumentRepoImpl(get<ApiFactory>().instruments(), get<MappingRegistry>()), Dispatchers.IO)
    }
    factory { TradingStoreFactory(get(), Dispatchers.Main, get(), LoggerFactory.create("TradingStoreFactory")) }
    factory<TradingStore> { (symbol: String, tradingView: Boolean, dxcharts: Boolean, instrumentInfo: Boolean) ->
        get<TradingStoreFactory>().create(symbol, tradingView, dxcharts, instrumentInfo)
    }
    factory { params -> TradingViewModel(get<TradingStore> { parametersOf(params[0], params[1], params[2], params[3]) }) }
    // The screen's chart and buy/sell panel: a view model each per symbol, on the store the chart
    // module builds for that symbol.
    factory { (symbol: String) -> SymbolViewModel(get<ChartFeature> { parametersOf(symbol) }) }
    factory { (symbol: String) -> BuySellViewModel(get<BuySellContract> { parametersOf(symbol) }) }
}
