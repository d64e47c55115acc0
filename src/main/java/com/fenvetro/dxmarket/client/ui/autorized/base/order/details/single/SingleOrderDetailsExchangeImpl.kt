/*
 * Builds the state of one order's details screen from an account stream, an order stream and
 * screen actions. Each combination of the three either passes through a set overlay-loading state
 * or rebuilds a card list. Each rebuild caches the order, which modifyOrder and cancelOrder later
 * act on. A screen event goes to analytics for the first order after subscribing, and a close
 * event is sent on disposal. The title and protection exchanges are derived from the same order
 * stream.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single

import android.content.res.Resources
import app.ui.PortfolioSource

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.repos.order.converters.toData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.abs
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsTitleExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsTitleFormatterExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.AbstractOrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange.OrderDetailsScreenState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.Value
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.formatPositionSize
import com.fenvetro.dxmarket.client.util.pipTextFromDate
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.pipestone.client.api.actions.ActionPerformer

import io.reactivex.Observable

/**
 * Most arguments go straight to the base class; only the account stream and resources are kept
 * here, for the title exchange and the card labels.
 */
class SingleOrderDetailsExchangeImpl(
    private val accountObservable: Observable<AccountTO>,
    orderObservable: Observable<OrderTO>,
    private val resources: Resources,
    closeOrderDetail: () -> Unit,
    onModifyOrder: (OrderTO) -> Unit,
    orderCancelPerformer: ActionPerformer<OrderCancelRequest, OrderCancelResponse>,
    miniChartData: Observable<MiniChartData>,
    chartPortfolio: PortfolioSource
) : AbstractOrderDetailsExchange(orderObservable, resources, miniChartData, onModifyOrder, orderCancelPerformer, closeOrderDetail, chartPortfolio), SingleOrderDetailsExchange {

    /**
     * Built on first access, with the account and order streams captured from the constructor.
     */
    override val orderDetailsTitleExchange: OrderDetailsTitleExchange by lazy {
        OrderDetailsTitleFormatterExchangeImpl(
            accountObservable,
            orderObservable,
            resources
        )
    }

    /**
     * Built at construction, with each emitted order reduced to its stop loss, take profit and
     * instrument.
     */
    override val detailsProtectionExchange: DetailsProtectionExchange = run {
        val contentState = orderObservable.map { order ->
            DetailsProtectionView.ProtectionStateContent(order.stopLoss, order.takeProfit, order.instrument)
        }
        DetailsProtectionExchangeImpl(contentState)
    }

    // Symbol and order id of the order whose details screen was reported to analytics
    private var logged: Pair<String, String>? = null

    /**
     * Each read of this getter builds a new stream with its own hooks, but every such stream
     * shares the single logged field.
     */
    override val orderScreenStateObservable: Observable<OrderDetailsScreenState>
        get() {
        val orderObserver = orderObservable.doOnNext { order ->
            if (logged == null) {
                logged = order.instrument.symbol to order.orderId
                Analytics.MANAGER.logEvent(Events.Order.Details.Screen(order.instrument.symbol, order.orderId))
            }
        }.doOnDispose {
            // Sends the close event with the remembered symbol and id, then clears the field so
            // the next subscription logs a fresh screen event.
            logged?.let {
                Analytics.MANAGER.logEvent(Events.Order.Details.Close.BySoftButton(it.first, it.second))
            }
            logged = null
        }
        // Emits nothing until the account, order and action sources have each emitted once, then
        // emits again whenever any one of them changes.
        return Observable.combineLatest(
            accountObservable,
            orderObserver,
            orderScreenAction
        ) { account, order, orderScreenAct ->
            if (orderScreenAct is OrderDetailsScreenState.OverlayLoading) {
                // A set overlay is shown instead of the cards; an unset overlay, like any other
                // action, falls back to rebuilding the cards.
                return@combineLatest if (orderScreenAct.isOverlaySet) {
                    orderScreenAct
                } else getSingleOrderContent(account, order)
            } else {
                return@combineLatest getSingleOrderContent(account, order)
            }
        }
    }

    private fun getSingleOrderContent(account: AccountTO, order: OrderTO) =
        OrderDetailsScreenState.SingleOrderContent(
            isEditable = order.isEditable,
            listOfCardContentState = getListOfOrderCardContentState(account, order))

    /**
     * Written on each card rebuild; while null, modifyOrder and cancelOrder do nothing.
     */
    private var orderTO: OrderTO? = null
    private var accountTO: AccountTO? = null

    /**
     * Cards come in a fixed order: quantity, status, last modified, duration and order id, then
     * filled and remaining size for partly filled orders only.
     */
    private fun getListOfOrderCardContentState(account: AccountTO, order: OrderTO): List<CardContentState> {
        this.orderTO = order
        this.accountTO = account
        val orderData = order.toData()
        return mutableListOf<CardContentState>().apply {
            add(CardContentState(
                title = when(account.stakeType){
                    StakeTypeEnum.SPREAD_BET -> resources.getString(R.string.position_spreadbet_size, account.currency.currencyCode)
                    else -> resources.getString(R.string.position_quantity)
                },
                value = Value.TextValue(when(account.stakeType){
                    StakeTypeEnum.SPREAD_BET -> SizeFormatter.formatSpreadBetQuantity(order.size)
                    else -> SizeFormatter.formatQuantity(order.size, account.currency.currencyCode, order.instrument)
                },
            )))
            add(CardContentState(
                title = resources.getString(R.string.order_details_status),
                value = Value.TextValue(order.status.name())
            ))
            add(CardContentState(
                title = resources.getString(R.string.position_details_last_modified),
                value = Value.PipsValue(pipTextFromDate(formatTime(order.changedTime))),
            ))
            add(CardContentState(
                title = resources.getString(R.string.order_details_duration),
                value = Value.TextValue(formatTime(order.expireAt))
            ))
            add(CardContentState(
                title = resources.getString(R.string.order_details_order_id),
                value = Value.TextValue(order.orderChainId)
            ))
            // For example, filled 3 with remaining 7 adds both rows, while filled 0 or remaining 0
            // adds neither.
            if (orderData.isPartiallyFilled()){
                add(CardContentState(
                    title = resources.getString(R.string.order_filled_size),
                    value = Value.TextValue(formatPositionSize(orderData.filledSize))
                ))
                add(CardContentState(
                    title = resources.getString(R.string.order_remaining_size),
                    value = Value.TextValue(formatPositionSize(orderData.remainingSize))
                ))
            }
        }.toList()
    }

    /**
     * Uses the order from the most recent card rebuild, not necessarily the latest order emitted
     * while an overlay was set.
     */
    override fun modifyOrder() {
        orderTO?.let { modifyOrder(it) }
    }

    /**
     * Like modifyOrder, this depends on a card list having been built at least once.
     */
    override fun cancelOrder() {
        orderTO?.let { cancelOrder(it) }
    }

    /**
     * Compares absolute values, so a filled size of -3 with a remaining size of -7 also counts as
     * partly filled.
     */
    private fun OrderData.isPartiallyFilled(): Boolean =
        abs(filledSize) > DecimalNumber.ZERO && abs(remainingSize) > DecimalNumber.ZERO

}
