/*
 * Builds the streams and objects behind the details flow of one position, found by account number,
 * position code and instrument symbol. The positions stream, the positions feed, the account feed
 * and an instrument mini chart are filtered to that position and passed into exchanges for the
 * details screen, the close selector and the close screen. Navigation goes through the
 * coordinator. Opening the close screen first stores the chosen position in a behavior subject,
 * and the close editor model reads that value when it is built. Opening modify fills the shared
 * close screen holder with a model, an action and an entry type before the modify screen opens.
 * Most members are lazy, so their feeds are only requested when a screen first reads them.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import android.content.res.Resources
import app.ui.PortfolioSource
import app.ui.PortfolioSourceImpl
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.BasePortfolioDataSource
import com.fenvetro.dxmarket.client.model.chart.impl.portfolio.DefaultPortfolioFilter

import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseOrderEditorModel
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseOrderEditorModelImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.dxmarket.client.util.PositionDetailsDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO

import kotlin.LazyThreadSafetyMode

import io.reactivex.subjects.BehaviorSubject
import com.fenvetro.pipestone.client.api.feeds.FeedId as ChartContract
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder as CloseScreenDataHolder
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.order.OrderEditorModelHelper
import com.fenvetro.dxmarket.client.transport.accounts.PipestoneAccountObservablesApi
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringProviderImpl as ErrorStringProvider
import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds as Flows
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.transport.ordereditor.PipestoneOrderEditorActions
import com.fenvetro.dxmarket.client.transport.ordereditor.PipestoneOrderEditorObservables
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import com.fenvetro.dxmarket.client.ui.autorized.base.DefaultLotSizeFormatter
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.PositionDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.PositionDetailsExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseSelectorExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseSelectorExchangeImpl
import com.fenvetro.dxmarket.client.ui.order.BaseOrderErrorStringProvider
import com.fenvetro.dxmarket.client.ui.order.BaseOrderHintStringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import io.reactivex.Observable
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequestProvider
import com.fenvetro.pipestone.client.api.feeds.FeedId
import java.util.UUID
import com.fenvetro.dxmarket.client.extensions.RxOptional
import com.fenvetro.dxmarket.client.extensions.asDataObservable
import com.fenvetro.dxmarket.client.extensions.filterPresent

/**
 * Implements the three interfaces by forwarding to the matching objects in initialData, so this
 * scope can be passed wherever any of them is expected.
 */
class PositionDetailsFlowScope(
    private val initialData: InitialData,
    private val accountNumber: Int,
    private val code: String,
    private val instrumentSymbol: String,
    private val resources: Resources,
    private val coordinator: PositionDetailsFlowCoordinator
) : HasPositionsObservables by initialData.hasPositionsObservables,
    HasClient by initialData.hasClient,
    ContextOwner by initialData.context {

    private val orderEditorModelHelper: OrderEditorModelHelper by lazy {
        // Reading closeScreen here also builds the close screen holder; only openModify uses this
        // helper.
        OrderEditorModelHelper(closeScreen.orderFactory, BaseOrderHintStringProvider(resources), BaseOrderErrorStringProvider(resources))
    }

    // The position of this scope among the open positions, empty once it is gone
    private val closeSelectorFeed: Observable<RxOptional<PositionData>> = positionsObservables
        .positionsObservable()
        .map { positions ->
            RxOptional.of(
                positions.firstOrNull {
                    // All three keys must match, so a position with the same code on another
                    // account or another instrument is ignored. replay(1).refCount() shares one
                    // upstream subscription and replays the latest match to late subscribers, and
                    // it disconnects when the last subscriber leaves.
                    it.accountId == accountNumber && it.code == code && it.instrumentData.symbol == instrumentSymbol
                }
            )
        }
        .replay(1).refCount()

    /**
     * Unlike closeSelectorFeed, this reads the positions feed responses and matches on symbol and
     * code only, not on account. Entries that are not PositionTO are dropped before matching. An
     * empty optional means the response had no such position.
     */
    val positionUpdates: Observable<RxOptional<PositionTO>> by lazy {
        positionsFeed
            .asDataObservable()
            .map { response: PositionResponseTO ->
                RxOptional.of(
                    response.positions.filterIsInstance<PositionTO>().firstOrNull {
                        it.instrument.symbol == instrumentSymbol && it.code == code
                    }
                )
            }
            .replay(1).refCount()
    }

    /**
     * Keeps the account whose key id equals accountNumber. If a response lacks it, first throws
     * NoSuchElementException and the stream ends with that error. The stream is not shared, so
     * each subscriber runs its own map.
     */
    val accountsFeed: Observable<AccountTO> by lazy {
        client.getFeed(Flows.ACCOUNTS)
            .asDataObservable()
            .map { response: AccountsResponseTO -> response.accounts.filterIsInstance<AccountTO>().first { it.key.id == accountNumber } }
    }

    /**
     * Read by positionUpdates; the feed is only requested from the client on first access.
     */
    val positionsFeed by lazy { client.getFeed(Flows.POSITIONS) }

    /**
     * The feed name carries the instrument symbol, so each instrument gets its own chart details
     * key.
     */
    private val chartDetailsKey = ChartContract(
        SymbolDetailProvider.INSTANCE,
        "chart_details_$instrumentSymbol"
    )

    /**
     * The mini chart of the instrument; the chart details feed is asked for on the first
     * subscription when nobody has asked for it yet.
     */
    private val miniChartData: Observable<MiniChartData> by lazy(LazyThreadSafetyMode.NONE) {
        // Both positionDetailsExchange and chartPortfolio subscribe to this stream. NONE means the
        // lazy init is not synchronized, so it must first be read on a single thread.
        val feed = client.getFeed(chartDetailsKey)
        feed.asDataObservable()
            .map { MiniChartData(it.chart.deOptimize(), it.quote) }
            .doOnSubscribe {
                // The request is sent only while the feed has no last request, so a second
                // subscriber does not send it again.
                if (feed.lastRequest == null) {
                    feed.subscribe(SymbolDetailsParamsTO().apply { symbol = instrumentSymbol })
                }
            }
    }

    // Holds the position chosen for closing
    private val positionSubject: BehaviorSubject<PositionData> =
        BehaviorSubject.create<PositionData>()

    /**
     * value!! throws NullPointerException unless openPositionClose has already pushed a position.
     * Because the model is lazy, it keeps the first position it was built with; later pushes
     * update the subject but not this model.
     */
    val positionDetailsFlow: PositionCloseOrderEditorModel by lazy(LazyThreadSafetyMode.NONE) {
        PositionCloseOrderEditorModelImpl(
            positionSubject.value!!,
            closeScreen.orderFactory,
            BaseOrderHintStringProvider(resources),
            BaseOrderErrorStringProvider(resources),
            DefaultLotSizeFormatter(),
            PipestoneOrderEditorActions(client, ErrorStringProvider(resources)),
            PipestoneOrderEditorObservables(client, positionsObservables, PipestoneAccountObservablesApi(client)),
        )
    }

    /**
     * Same match as closeSelectorFeed, but present results are dropped rather than emitted, so
     * subscribers only see the position disappear. It also isn't shared, so each subscriber runs
     * its own map.
     */
    val filteredPositions: Observable<RxOptional<PositionData>> = positionsObservables
        .positionsObservable()
        .map { positions ->
            RxOptional.of(
                positions.firstOrNull {
                    it.accountId == accountNumber && it.code == code && it.instrumentData.symbol == instrumentSymbol
                }
            )
        }
        .filter { !it.isPresent() }

    /**
     * Reads positionDetailsFlow, so it has the same precondition that a position was chosen first.
     * It shares the chartPortfolio instance with the details exchange, and its close callback ends
     * the whole flow through the coordinator.
     */
    val positionCloseExchange: PositionCloseExchange by lazy(LazyThreadSafetyMode.NONE) {
        PositionCloseExchangeImpl(
            positionDetailsFlow,
            resources,
            coordinator::closePositionDetailsFlow,
            chartPortfolio,
        )
    }

    val dataHolder: PositionDetailsDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        // Each holder is built on the application object; the cast throws ClassCastException if
        // ctx is anything else. closeScreen is also written by openModify, so the modify screen
        // and the close model factory use the same holder.
        PositionDetailsDataHolder(ctx as DXMarketApplication)
    }

    val accountDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(ctx as DXMarketApplication)
    }

    val closeScreen: CloseScreenDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        CloseScreenDataHolder(ctx as DXMarketApplication)
    }

    val positionCloseSelectorExchange: PositionCloseSelectorExchange by lazy {
        // Gets only present matches, so the selector sees the position while it exists and gets no
        // update when it disappears. Choosing a position runs openPositionClose; the trailing
        // lambda opens closing by screen, keyed by account, code and symbol.
        PositionCloseSelectorExchangeImpl(
            closeSelectorFeed.filterPresent(),
            resources,
            ::openPositionClose,
        ) {
            coordinator.openPositionCloseByScreen(accountNumber, code, instrumentSymbol)
        }
    }

    val positionDetailsExchange: PositionDetailsExchange by lazy {
        // Passes three navigation callbacks, then the account, the matched position, the mini
        // chart and the shared chart portfolio.
        PositionDetailsExchangeImpl(
            ::openModify,
            ::openPositionClose,
            ::openPositionCloseSelectorDialog,
            resources,
            accountsFeed,
            positionUpdates.filterPresent(),
            miniChartData,
            chartPortfolio,
        )
    }

    /**
     * The details and close headers' chart draws the position at its price over the instrument's
     * chart.
     */
    private val chartPortfolio: PortfolioSource by lazy(LazyThreadSafetyMode.NONE) {
        // The position goes in as a one-element list and only while present, and the account also
        // goes in as a one-element list. The third stream emits a single empty list. The data
        // source is limited to this instrument's symbol.
        PortfolioSourceImpl(
            miniChartData,
            positionUpdates.filterPresent().map { listOf(it) },
            Observable.just(emptyList()),
            accountsFeed.map { listOf(it) },
            BasePortfolioDataSource(instrumentSymbol, DefaultPortfolioFilter()),
            ChartParams.PortfolioViewMode.POSITIONS
        )
    }

    /**
     * Sets only the account key, the code and the instrument symbol; every other field keeps the
     * PositionTO default.
     */
    fun toPositionTO(position: PositionData): PositionTO = PositionTO().apply {
        setAccountKey(AccountKeyTO(position.accountId, position.accountCode))
        setCode(position.code)
        setInstrument(InstrumentTO().apply {
            setSymbol(position.instrumentData.symbol)
        })
    }

    private fun openModify(position: PositionData) {
        val positionTO = toPositionTO(position)
        // The model is built first because it fills the shared editor holder before the modify
        // screen opens, so the screen reads filled data.
        val model = orderEditorModelHelper.newModelForModifyPosition(positionTO)
        // The model asks for its validation on an order editor feed of its own (a random suffix
        // names it, as the order ticket's), so it never starts on an earlier screen's response.
        model.setFeed(client.getFeed(FeedId(OrderEditorRequestProvider.INSTANCE, "modifyPositionModelFeed_${UUID.randomUUID()}")))
        closeScreen.setModel(model)
        closeScreen.setAction(OrderEditorActionEnum.MODIFY_POSITION)
        // The entry type is forced to POSITION whatever the model carries, so the shared holder
        // opens in modify mode.
        closeScreen.setPreferredOrderTypeTO(
            OrderEntryTypeTO().apply {
                setType(OrderEntryTypeEnum.POSITION)
            },
        )
        // Navigation comes last, after the holder holds the model, the action and the entry type.
        coordinator.openModifyPositionScreen()
    }

    private fun openPositionClose(position: PositionData) {
        // The push must come before navigation. For position p, the subject holds p, then the
        // close screen opens and reads positionCloseExchange, which builds positionDetailsFlow
        // from p.
        positionSubject.onNext(position)
        coordinator.openPositionCloseScreen()
    }

    private fun openPositionCloseSelectorDialog() {
        // Opens the selector without a position; the selector exchange finds it through
        // closeSelectorFeed.
        coordinator.openPositionCloseSelector()
    }

    /**
     * Groups the three objects the scope delegates to.
     */
    class InitialData(
        val hasClient: HasClient,
        val context: ContextOwner,
        val hasPositionsObservables: HasPositionsObservables,
    ) {
        /**
         * Two instances are equal when each of the three members is equal by its own equals,
         * checked in order; any mismatch returns false at once.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InitialData) {
                return false
            }
            val otherData = other
            if (hasClient != otherData.hasClient) {
                return false
            }
            if (context != otherData.context) {
                return false
            }
            if (hasPositionsObservables != otherData.hasPositionsObservables) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hasClientHash = hasClient.hashCode()
            val contextHash = context.hashCode()
            val observablesHash = hasPositionsObservables.hashCode()
            // Combines the three hashes in the same order as equals. For example, hashes 1, 2 and
            // 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            return (hasClientHash * 31 + contextHash) * 31 + observablesHash
        }

        override fun toString(): String {
            // Produces "InitialData(hasClient=…, context=…, hasPositionsObservables=…)", using
            // each member's own toString.
            val builder = StringBuilder()
            builder.append("InitialData(hasClient=")
            val hasClientValue = hasClient
            builder.append(hasClientValue)
            builder.append(", context=")
            val contextValue = context
            builder.append(contextValue)
            builder.append(", hasPositionsObservables=")
            val observablesValue = hasPositionsObservables
            builder.append(observablesValue)
            builder.append(')')
            return String(builder)
        }
    }
}
