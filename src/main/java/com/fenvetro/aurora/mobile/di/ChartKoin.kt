/*
 * Registers Koin factories that assemble the chart and buy/sell stores for a symbol from use cases
 * built over the session's API pipes, a mapping registry and a preferences DataStore. Every
 * definition here is a factory, so each lookup builds fresh objects. The settings writers share
 * one coroutine scope, created once when chartModule runs. The symbol passed as a parameter to
 * ChartFeature or BuySellContract goes to the matching store factory's create call, and that
 * factory's other dependencies are resolved by type from this and the other modules.
 */
package com.fenvetro.aurora.mobile.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.GetChartSettingsUseCase
import app.ui.GetOpenPositionsUseCase
import app.ui.GetOrderIndicatorsAvailabilityUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.GetQuoteUseCase
import app.ui.MappingRegistry
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.SetChartSettingsValueUseCase
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.common.data.chart.ChartSettingsRepoImpl
import com.fenvetro.aurora.mobile.common.data.chart.ChartsRepoImpl
import com.fenvetro.aurora.mobile.common.data.chart.aggregationMapping
import com.fenvetro.aurora.mobile.common.data.chart.chartBarsMapping
import com.fenvetro.aurora.mobile.common.data.instrument.instrumentMapping
import com.fenvetro.aurora.mobile.common.data.quote.QuoteRepoImpl
import com.fenvetro.aurora.mobile.common.data.quote.quoteMapping
import com.fenvetro.aurora.mobile.common.domain.chart.ChartSource
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartBarsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.RemoveChartSettingsValueUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.SetChartSettingsValueUseCaseImpl
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellStoreFactory
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.feature.chart.ChartStoreFactory
import com.fenvetro.aurora.mobile.data.config.SharedConfigRepoImpl
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import org.koin.core.module.Module
import org.koin.dsl.module
import shared.ChartSettingsRepo
import shared.SharedConfigRepo

/**
 * The trading screen's chart and buy/sell stores, one per symbol (the symbol is their one
 * parameter), and what they read: bars, instruments and quotes from the session's ApiFactory
 * (mapped from the server's objects by the registry below), positions from the positions pipe,
 * and the chart's settings and indicator switches from the signed-in user's preferences, which the
 * Hilt side keeps ([userPrefs]). The current account, its open orders, the analytics and the
 * store factory come from the other modules.
 */
fun chartModule(userPrefs: () -> DataStore<Preferences>): Module = module {
    // Settings writes outlive the screen that asks for them.
    val appScope = CoroutineScope(SupervisorJob())
    // Anything that resolves a MappingRegistry gets a new one holding these four mappings, so no
    // registry state is shared between consumers.
    factory { MappingRegistry(listOf(chartBarsMapping(), aggregationMapping(), instrumentMapping(), quoteMapping())) }
    // userPrefs is called inside the lambda, so the DataStore is read each time
    // ChartSettingsRepoImpl invokes it, not once when this factory runs.
    factory<ChartSettingsRepo> { ChartSettingsRepoImpl { flowOf(userPrefs()) } }
    // Here userPrefs is read once at construction, so each SharedConfigRepo stays bound to the
    // DataStore that was current when it was resolved.
    factory<SharedConfigRepo> { SharedConfigRepoImpl(userPrefs()) }
    factory<GetChartSettingsUseCase> {
        // The repo is resolved once per factory call, and each invoke then asks that same repo for
        // its settings.
        val repo = get<ChartSettingsRepo>()
        GetChartSettingsUseCase { repo.chartSettings() }
    }
    // Both writers are handed the same appScope and Dispatchers.IO; because the scope's job is a
    // SupervisorJob, one failed child does not cancel the others.
    factory<SetChartSettingsValueUseCase> { SetChartSettingsValueUseCaseImpl(get(), appScope, Dispatchers.IO) }
    factory<RemoveChartSettingsValueUseCase> { RemoveChartSettingsValueUseCaseImpl(get(), appScope, Dispatchers.IO) }
    // The bars use case wraps a ChartsRepoImpl over the instruments pipe and is handed
    // Dispatchers.IO.
    factory<ChartSource> { GetChartBarsUseCaseImpl(ChartsRepoImpl(get<ApiFactory>().instruments(), get()), Dispatchers.IO) }
    factory<GetOpenPositionsUseCase> {
        // Each GetOpenPositionsUseCase gets its own PositionsRepo over the positions pipe, built
        // at resolution time.
        val repo = PositionsRepo(get<ApiFactory>().positions())
        GetOpenPositionsUseCase { repo.positions() }
    }
    factory<GetPositionIndicatorsAvailabilityUseCase> {
        // Each switch resolves its own SharedConfigRepo, so the flow it reads comes from the
        // DataStore current at that moment.
        val repo = get<SharedConfigRepo>()
        GetPositionIndicatorsAvailabilityUseCase { repo.positionIndicators }
    }
    factory<GetOrderIndicatorsAvailabilityUseCase> {
        val repo = get<SharedConfigRepo>()
        GetOrderIndicatorsAvailabilityUseCase { repo.orderIndicators }
    }
    factory {
        // Eleven dependencies are resolved by type in constructor order, followed by the main
        // dispatcher and a logger named after the factory.
        ChartStoreFactory(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), Dispatchers.Main,
            LoggerFactory.create("ChartStoreFactory"),
        )
    }
    // The symbol is taken from the lookup's parameters, so a caller must supply it; for example,
    // parametersOf("EURUSD") yields a chart store for that symbol.
    factory<ChartFeature> { (symbol: String) -> get<ChartStoreFactory>().createChartStore(symbol) }
    factory<GetQuoteUseCase> {
        // Each quote use case builds its own QuoteRepoImpl over the instruments pipe; invoke
        // passes the symbol straight to getQuote.
        val repo = QuoteRepoImpl(get<ApiFactory>().instruments(), get())
        GetQuoteUseCase { symbol -> repo.getQuote(symbol) }
    }
    // Five dependencies are resolved by type, plus a logger named after the factory.
    factory { BuySellStoreFactory(get(), get(), get(), get(), get(), LoggerFactory.create("BuySellStoreFactory")) }
    // As with the chart store, the symbol parameter is required and selects the instrument the
    // buy/sell store works on.
    factory<BuySellContract> { (symbol: String) -> get<BuySellStoreFactory>().createStore(symbol) }
}
