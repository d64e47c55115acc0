/*
 * Builds the dependencies of one instrument's trading screen. Client, context and selected-account
 * access are forwarded to InitialData. The chart data holder and the order editor data holder are
 * created during construction, while the flow model and positions actions are created lazily. The
 * chart requester and the model get their feed from the same symbol details feed id. The context
 * must be a DXMarketApplication, or the casts in init fail.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen

import android.content.res.Resources

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProvider
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProviderImpl
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsActions
import com.fenvetro.dxmarket.client.transport.positions.PipestonePositionsActions
import com.fenvetro.dxmarket.client.transport.positions.PositionsActions
import com.fenvetro.dxmarket.client.ui.app.HasContext
import com.fenvetro.dxmarket.client.ui.autorized.base.HasSelectedAccountModel
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.ChartDataHolder
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartDataListener
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.client.api.feeds.FeedId

class TradingScreenFlowScope(
	initialData: InitialData,
	instrumentSymbol: String,
	resources: Resources,
) :
	HasClient by initialData.hasClient,
	HasContext by initialData.hasContext,
	HasSelectedAccountModel by initialData.hasSelectedAccountModel,
	HasPositionsActions {
	
	data class InitialData(
		val hasClient: HasClient,
		val hasContext: HasContext,
		val hasSelectedAccountModel: HasSelectedAccountModel,
		val prefs: SettingsRepo
	)
	
	/**
	 * The id contains the instrument symbol, so each instrument has its own details feed; init and
	 * model both use this one id.
	 */
	private val symbolDetailsFeedId = FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$instrumentSymbol")
	
	/**
	 * It is only built the first time positionsActions needs it.
	 */
	private val errorStringProvider: ErrorStringProvider by lazy {
		ErrorStringProviderImpl(resources)
	}
	
	val chartDataHolder: ChartDataHolder
	val orderEditorDataHolder: OrderEditorDataHolder
	
	
	/**
	 * The feed is looked up when the state is first read.
	 */
	val model: TradingScreenFlowModel by lazy {
		TradingScreenFlowModelImpl(client.getFeed(symbolDetailsFeedId))
	}
	
	init {
		chartDataHolder = ChartDataHolder(ctx as DXMarketApplication)
		// Restoring runs before the params are set below, so the instrument and selection
		// assignments are the last ones written.
		chartDataHolder.restoreStateFromSmartPhonePrefs()
		val requester = SymbolDetailsChartRequester(client.getFeed(symbolDetailsFeedId), initialData.prefs)
		chartDataHolder.params.instrument = InstrumentTO().apply { symbol = instrumentSymbol }
		chartDataHolder.params.selectionState = 2
		// The params ask for data with their stored indicators; the requester takes their study
		// descriptions. Setting the listener loads the data, which subscribes the details feed.
		chartDataHolder.params.setChartDataListener(ChartDataListener { instrument, range, period, indicators ->
			requester.request(instrument, range, period, ListTO(indicators.map { it.studyDescription }))
		})
		
		orderEditorDataHolder = OrderEditorDataHolder(ctx as DXMarketApplication)
	}
	
	/**
	 * It is created on first access, which also creates errorStringProvider.
	 */
	override val positionsActions: PositionsActions by lazy {
		PipestonePositionsActions(client, selectedAccountModel, errorStringProvider)
	}
}
