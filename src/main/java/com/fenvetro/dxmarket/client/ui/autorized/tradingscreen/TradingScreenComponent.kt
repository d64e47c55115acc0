/*
 * Assembles the objects the trading screen uses for one instrument symbol. Client, context and
 * selected account are not stored directly but read through the providers in InitialData on each
 * access. The chart controller and order editor data holder are built eagerly during construction.
 * The resource provider, the feed-backed screen state and the chart provider are built lazily on
 * their first getter call. The chart controller is configured for the symbol, with protections
 * hidden and a data listener fed from the symbol's chart feed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import android.content.Context
import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.pipestone.client.session.PipestoneClient as ApiClient
import app.ui.ChartController
import app.ui.ChartProvider
import app.ui.ClosePositionUseCase
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import app.ui.FeedRequest
import app.ui.HasChartProvider
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import app.ui.ResourceProvider
import app.ui.ResourceProviderImpl
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as ScreenContext
import app.ui.SelectedAccountModel
import com.fenvetro.pipestone.client.api.feeds.Feed as SymbolFeed

class TradingScreenComponent(
    initialData: InitialData,
    instrumentSymbol: String,
    resources: Resources
) : HasClient, ContextOwner, HasSelectedAccountModel, HasChartProvider {
    private val clientProvider: HasClient
    private val contextProvider: ContextOwner
    private val accountProvider: HasSelectedAccountModel
    private val resourceBundleValue: ResourceProvider by lazy { createResourceBundle(resources) }
    /**
     * Declared before init, so it is already set when init fetches the feed. The key is
     * "chart_details_" plus the symbol, for example "chart_details_EURUSD" for symbol EURUSD.
     */
    private val chartRequest: FeedRequest =
        FeedRequest(SymbolDetailProvider, "chart_details_" + instrumentSymbol)
    private val feedSessionValue: TradingScreenStateHolder by lazy { createFeedSession(this) }
    private val chartController: ChartController
    private val chartSettings: ScreenContext

    private val chartDataSource: ChartProvider by lazy{createChartDataSource(this)}

    /**
     * The providers must be assigned before ctx and client are read below, because
     * both delegate to them.
     */
    init {
        clientProvider = initialData.hasClient
        contextProvider = initialData.hasContext
        accountProvider = initialData.hasSelectedAccountModel
        // The context must be the DXMarketApplication instance; any other context makes this cast
        // throw and construction fail.
        val context = ctx
        val application = context as DXMarketApplication

        val controller = ChartController(application)

        // Restore runs before the parameters below are written, so those writes come after
        // whatever state it loads.
        controller.restoreLastState()

        // The chart feed is requested here to build the data listener; the feed session later
        // requests the same FeedRequest again when first read.
        val feed: SymbolFeed = client.getFeed(chartRequest)
        val repo: SettingsRepo = initialData.prefs
        val requester = SymbolDetailsChartRequester(feed, repo)
        val params = controller.chartParams
        val instrument = InstrumentTO()
        instrument.setSymbol(instrumentSymbol)
        params.instrument = instrument
        controller.chartParams.protectionsViewMode = ChartParams.ProtectionsViewMode.HIDE_PROTECTIONS
        controller.chartParams.selectionState = 2
        controller.chartParams.chartDataListener = requester
        chartController = controller

        val settingsContext: Context = ctx
        val settingsApplication = settingsContext as DXMarketApplication
        chartSettings = ScreenContext(settingsApplication)
    }

    override val client: ApiClient
        get() = clientProvider.client

    override val ctx: Context
        get() = contextProvider.ctx

    override val selectedAccountModel: SelectedAccountModel
        get() = accountProvider.selectedAccountModel

    /**
     * The first call builds the ClosePositionUseCase, which in turn forces the resource provider
     * to be created.
     */
    override fun chartProvider(): ChartProvider {
        return chartDataSource
    }

    fun getChartController(): ChartController {
        return chartController
    }

    fun getResourceBundle(): ResourceProvider {
        return resourceBundleValue
    }

    fun getFeedSession(): TradingScreenStateHolder {
        return feedSessionValue
    }

    fun getChartSettings(): ScreenContext {
        return chartSettings
    }

    data class InitialData(
        val hasClient: HasClient,
        val hasContext: ContextOwner,
        val hasSelectedAccountModel: HasSelectedAccountModel,
        val prefs: SettingsRepo,
    )

    companion object {
        private fun createResourceBundle(resources: Resources): ResourceProviderImpl {
            return ResourceProviderImpl(resources)
        }

        /**
         * Called only from the lazy delegate, so the feed is fetched on the first getFeedSession
         * call, after construction has finished.
         */
        private fun createFeedSession(component: TradingScreenComponent): SymbolDetailsScreenState {
            val feed: SymbolFeed = component.client.getFeed(component.chartRequest)
            return SymbolDetailsScreenState(feed)
        }

        private fun createChartDataSource(component: TradingScreenComponent): ClosePositionUseCase {
            return ClosePositionUseCase(component.client,component.selectedAccountModel,component.getResourceBundle())
        }
    }
}
