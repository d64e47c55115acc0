package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import android.content.res.Resources

import com.fenvetro.dxmarket.client.transport.positions.PositionData
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseExchangeImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider

import kotlin.LazyThreadSafetyMode

import app.ui.BehaviorSubject
import app.ui.ChartContract
import app.ui.CloseScreenDataHolder
import com.fenvetro.dxmarket.client.ui.app.HasContext as ContextOwner
import com.fenvetro.dxmarket.client.DXMarketApplication
import app.ui.DialogController
import app.ui.ErrorStringProvider
import app.ui.EventManager
import app.ui.Feed
import app.ui.Flows
import com.fenvetro.dxmarket.client.net.HasClient
import com.fenvetro.dxmarket.client.transport.positions.HasPositionsObservables
import io.reactivex.Observable
import app.ui.OrderEntryDataMapper
import app.ui.OrderEntryService
import app.ui.OrderEntryServiceImpl
import app.ui.OrderSettingsProvider
import app.ui.OrderStream
import app.ui.PositionCloseSelectorExchange
import app.ui.PositionCloseSelectorExchangeImpl
import app.ui.PositionDetailsExchange
import app.ui.PositionDetailsExchangeImpl
import app.ui.PositionDetailsFlow
import app.ui.PositionDetailsFlowImpl
import app.ui.PrimaryTicksPresenter
import app.ui.PrimaryTicksSource
import app.ui.QuoteSettingsProvider
import app.ui.RxOptional
import app.ui.SecondaryTicksPresenter
import app.ui.SecondaryTicksSource
import app.ui.SessionHolder
import app.ui.SessionHolderImpl
import app.ui.SettingsProvider
import app.ui.TicksDataLoader
import app.ui.asObservable
import app.ui.shareLatest

class PositionDetailsFlowScope(
    private val initialData: InitialData,
    private val accountNumber: Int,
    private val code: String,
    private val instrumentSymbol: String,
    private val resources: Resources,
    private val coordinator: EventManager
) : HasPositionsObservables by initialData.hasPositionsObservables,
    HasClient by initialData.hasClient,
    ContextOwner by initialData.context {

    val sessionHolder: SessionHolder by lazy { SessionHolderImpl() }

    val orderSettings: SettingsProvider by lazy { OrderSettingsProvider(resources) }

    val quoteSettings: SettingsProvider by lazy { QuoteSettingsProvider(resources) }

    private val orderEntryService: OrderEntryService by lazy {
        OrderEntryServiceImpl(OrderEntryDataMapper(sessionHolder, orderSettings, quoteSettings))
    }

    // The position of this scope among the open positions, empty once it is gone
    private val closeSelectorFeed: Observable<RxOptional<PositionData>> = positionsObservables
        .positions
        .map { positions ->
            RxOptional.ofNullable(
                positions.firstOrNull {
                    it.accountId == accountNumber && it.code == code && it.instrument.symbol == instrumentSymbol
                }
            )
        }
        .shareLatest()

    /**
     * Matches on symbol and code only, not account, unlike closeSelectorFeed and
     * filteredPositions. A position with the same symbol and code on another account in the
     * response would match here.
     */
    val positionUpdates: Observable<RxOptional<PositionTO>> by lazy {
        positionsFeed
            .asObservable()
            .map { response: PositionResponseTO ->
                RxOptional.ofNullable(
                    response.positions.firstOrNull {
                        it.instrument.symbol == instrumentSymbol && it.code == code
                    }
                )
            }
            .shareLatest()
    }

    /**
     * first() throws NoSuchElementException if no account in the response has id accountNumber,
     * and that error ends this stream.
     */
    val accountsFeed: Observable<AccountTO> by lazy {
        client.getFeed(Flows.ACCOUNTS)
            .asObservable()
            .map { response: AccountsResponseTO -> response.accounts.first { it.accountKey.id == accountNumber } }
    }

    val positionsFeed: Feed<PositionResponseTO> by lazy { client.getFeed(Flows.POSITIONS) }

    /**
     * The key is per symbol, so every scope for the same instrument asks for the same chart
     * details feed.
     */
    private val chartDetailsKey = ChartContract(
        SymbolDetailProvider.INSTANCE,
        "chart_details_$instrumentSymbol"
    )

    /**
     * NONE skips locking, so these lazies must only be read from one thread, presumably the UI
     * thread. Concurrent first access could build two instances.
     */
    val secondaryTicks: SecondaryTicksSource by lazy(LazyThreadSafetyMode.NONE) {
        SecondaryTicksPresenter(client, positionsObservables, TicksDataLoader(client))
    }

    val primaryTicks: PrimaryTicksSource by lazy(LazyThreadSafetyMode.NONE) {
        PrimaryTicksPresenter(client, ErrorStringProvider(resources))
    }

    // Holds the position chosen for closing
    private val positionSubject: BehaviorSubject<PositionData> =
        BehaviorSubject.create<PositionData>()

    /**
     * Reads positionSubject.value with !!, so this must first be touched only after
     * openPositionClose has pushed a position; earlier access throws. The first position pushed is
     * the one kept, because later onNext calls don't rebuild the lazy value.
     */
    val positionDetailsFlow: PositionDetailsFlow by lazy(LazyThreadSafetyMode.NONE) {
        PositionDetailsFlowImpl(
            positionSubject.value!!,
            sessionHolder,
            orderSettings,
            quoteSettings,
            OrderStream(),
            primaryTicks,
            secondaryTicks,
        )
    }

    /**
     * Same match as closeSelectorFeed, but empty results are dropped rather than emitted, so
     * subscribers never see the position disappear. It also isn't shared, so each subscriber runs
     * its own map.
     */
    val filteredPositions: Observable<RxOptional<PositionData>> = positionsObservables
        .positions
        .map { positions ->
            RxOptional.ofNullable(
                positions.firstOrNull {
                    it.accountId == accountNumber && it.code == code && it.instrument.symbol == instrumentSymbol
                }
            )
        }
        .filter { !it.isEmpty() }

    /**
     * Building this forces positionDetailsFlow, so it carries the same rule: a position must
     * already have been chosen for closing.
     */
    val positionCloseExchange: PositionCloseExchange by lazy(LazyThreadSafetyMode.NONE) {
        PositionCloseExchangeImpl(
            positionDetailsFlow,
            resources,
            context,
            client.getFeed(chartDetailsKey),
            positionUpdates,
            accountsFeed,
            instrumentSymbol,
            coordinator::closePositionDetailsFlow,
        )
    }

    val dialogController: DialogController by lazy(LazyThreadSafetyMode.NONE) {
        // Casting to DXMarketApplication throws ClassCastException if the owner's context is any
        // other type.
        DialogController(context as DXMarketApplication)
    }

    val accountDataHolder: AccountModelDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        AccountModelDataHolder(context as DXMarketApplication)
    }

    val closeScreen: CloseScreenDataHolder by lazy(LazyThreadSafetyMode.NONE) {
        CloseScreenDataHolder(context as DXMarketApplication)
    }

    val positionCloseSelectorExchange: PositionCloseSelectorExchange by lazy {
        PositionCloseSelectorExchangeImpl(
            closeSelectorFeed,
            resources,
            ::openPositionClose,
        ) {
            coordinator.openCloseAll(accountNumber, code, instrumentSymbol)
        }
    }

    val positionDetailsExchange: PositionDetailsExchange by lazy {
        PositionDetailsExchangeImpl(
            ::openModify,
            ::openPositionClose,
            ::openPositionCloseSelectorDialog,
            resources,
            context,
            client.getFeed(chartDetailsKey),
            accountsFeed,
            positionUpdates,
            instrumentSymbol,
        )
    }

    /**
     * Builds a PositionTO holding only account key, code and symbol. That is the data the order
     * entry request is made from here; other fields stay at their defaults.
     */
    fun toPositionTO(position: PositionData): PositionTO = PositionTO().apply {
        setAccountKey(AccountKeyTO(position.accountId, position.accountCode))
        setCode(position.code)
        setInstrument(InstrumentTO().apply {
            setSymbol(position.instrument.symbol)
        })
    }

    private fun openModify(position: PositionData) {
        val positionTO = toPositionTO(position)
        // The request is built first because its instrument, account and orders fill the close
        // screen holder before the modify screen opens, so the screen reads filled data.
        val request = orderEntryService.createRequest(positionTO)
        closeScreen.setInstrument(request.instrument)
        closeScreen.setAccount(request.account)
        // The entry type is forced to MODIFY whatever the request carries, so the shared holder
        // opens in modify mode.
        closeScreen.setOrderEntryType(
            OrderEntryTypeTO().apply {
                setType(OrderEntryTypeEnum.MODIFY)
            },
        )
        closeScreen.setOrders(request.orders)
        coordinator.openModify()
    }

    private fun openPositionClose(position: PositionData) {
        // The position must be pushed before navigating, so that positionDetailsFlow, built lazily
        // by the close screen, finds a value in the subject.
        positionSubject.onNext(position)
        coordinator.openPositionClose()
    }

    private fun openPositionCloseSelectorDialog() {
        coordinator.openPositionCloseSelector()
    }

    /**
     * Equality and hash come from all three members, so two InitialData built from the same
     * objects compare equal, like a data class.
     */
    class InitialData(
        val hasClient: HasClient,
        val context: ContextOwner,
        val hasPositionsObservables: HasPositionsObservables,
    ) {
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
            // Example: hashes 1, 2, 3 give (1*31+2)*31+3 = 1026. Int overflow just wraps, which is
            // fine for a hash.
            return (hasClientHash * 31 + contextHash) * 31 + observablesHash
        }

        override fun toString(): String {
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
