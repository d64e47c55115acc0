/*
 * Drives a one-click trading panel for one instrument. It combines quotes, the one-click flag,
 * order progress, stake type and currency into one cached view state. Buy and sell either place a
 * one-click order or open a create-order screen, depending on the most recent flag value. A
 * quantity change goes to both the local input exchange and the trading actions. close marks the
 * exchange closed and closes both transport objects.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import com.fenvetro.dxmarket.client.transport.base.formatDefaultPrecision
import com.fenvetro.dxmarket.client.transport.oneclick.OneClickObservables
import com.fenvetro.dxmarket.client.transport.oneclick.OneClickTradingActions
import com.fenvetro.dxmarket.client.transport.oneclick.QuoteData
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Observable

class OneClickTradingExchangeImpl(
    private val instrumentSymbol: String,
    private val oneClickTradingActions: OneClickTradingActions,
    private val oneClickObservables: OneClickObservables,
    accountStakeType: Observable<StakeType>,
    accountCurrency: Observable<String>,
    private val openCreateOrder: (String, Boolean) -> Unit,
    private val showOneClickHeader: Boolean = true,
    private val quantityFocusCallback: (Boolean) -> Unit = {}
) : OneClickTradingExchange {

    private var closed = false

    // The flag is read synchronously here so buy and sell have a value before state is subscribed.
    // blockingFirst holds the constructing thread until the flag emits. The state combiner
    // overwrites the value on each emission.
    private var optionOneClickEnabled: Boolean = oneClickObservables.getOneClickEnabled().blockingFirst()
    private val inputQuantityExchange: InputQuantityExchange = InputQuantityExchangeImpl(oneClickObservables.inputQuantityDataObservable())

    // distinctUntilChanged drops any container equal to the one before it.
    private val errorState = oneClickObservables.errorDataObservable()
        .map { StringContainer(it.message) }
        .distinctUntilChanged()

    // Emits only after all five sources have emitted, then again on any change.
    // replay(1).autoConnect() shares one upstream subscription among all subscribers. The first
    // subscriber starts it, and later subscribers get the latest state at once.
    override val state: Observable<OneClickTradingView.State> = Observable.combineLatest(
        oneClickObservables.oneClickObservable(),
        oneClickObservables.getOneClickEnabled(),
        oneClickObservables.isOrderIssueInProcess(),
        accountStakeType,
        accountCurrency
    ) { quoteData: QuoteData,
        oneClickEnabled: Boolean,
        isOrderIssueInProcess: Boolean,
        stakeType: StakeType,
        currency: String ->
        optionOneClickEnabled = oneClickEnabled
        return@combineLatest prepareState(quoteData, stakeType, currency, oneClickEnabled, isOrderIssueInProcess)
    }
        .replay(1)
        .autoConnect()

    override fun updateQuantity(quantity: String) {
        getInputQuantityExchange().updateQuantity(quantity)
        // Both targets receive the raw string; no parsing or validation happens here.
        oneClickTradingActions.updateQuantity(quantity)
    }

    override fun getInputQuantityExchange(): InputQuantityExchange = inputQuantityExchange

    override fun buy() {
        // The click is logged on either path.
        Analytics.MANAGER.logEvent(Events.Instrument.Details.BuyClick(instrumentSymbol))
        if (optionOneClickEnabled) {
            oneClickTradingActions.buy()
        } else {
            // The second argument is true for buy and false for sell.
            openCreateOrder.invoke(instrumentSymbol, true)
        }
    }

    override fun sell() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.SellClick(instrumentSymbol))
        if (optionOneClickEnabled) {
            oneClickTradingActions.sell()
        } else {
            openCreateOrder.invoke(instrumentSymbol, false)
        }
    }

    override fun saveState() = getInputQuantityExchange().saveState()

    override fun restore(state: InputQuantityState) {
        getInputQuantityExchange().restore(state)
    }

    override fun getError(): Observable<StringContainer> = errorState

    override fun setQuantityFocused(focused: Boolean) = quantityFocusCallback(focused)

    override fun isClosed(): Boolean = closed

    override fun close() {
        // The flag is set before the transport objects close, so isClosed already reports true
        // during their shutdown.
        closed = true
        oneClickTradingActions.close()
        oneClickObservables.close()
    }

    private fun prepareState(
        quoteData: QuoteData,
        stakeType: StakeType,
        currency: String,
        oneClickEnabled: Boolean,
        isOrderIssueInProcess: Boolean
    ): OneClickTradingView.State {
        // The header shows only when one-click is enabled and the constructor allows it. The
        // spread is formatted to a string, while bid and ask pass through unchanged.
        return OneClickTradingView.State(
            isTradingOpened = quoteData.instrumentData.isTradingOpened,
            oneClickEnabled = oneClickEnabled,
            isOrderIssueInProcess = isOrderIssueInProcess,
            showHeader = oneClickEnabled && showOneClickHeader,
            bid = quoteData.bid,
            ask = quoteData.ask,
            spread = quoteData.spread.formatDefaultPrecision(),
            accountStakeType = stakeType,
            accountCurrency = currency
        )
    }
}
