/*
 * Builds the OCO order details screen state by combining the order list, the account, the
 * displayed order and the screen action stream, then turning each combination into either an
 * overlay-loading state or OCO content. The content holds ids and statuses for both orders of the
 * group and a list of cards. Subscribing logs a screen event once and disposing logs a close
 * event. Each content build stores the shown order, so that modifyOrder and cancelOrder act on the
 * order currently on screen.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco

import android.content.res.Resources
import app.ui.PortfolioSource

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.model.order.SizeFormatter
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.AbstractOrderDetailsExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base.OrderDetailsExchange.OrderDetailsScreenState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.Value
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
 * The order stream, chart data, modify and close callbacks, cancel performer and chart portfolio
 * go to the base class, which handles the shared order actions.
 */
class OcoOrderDetailsExchangeImpl(
    private val resources: Resources,
    private val observableOrderList: Observable<List<OrderTO>>,
    private val observableAccountList: Observable<List<AccountTO>>,
    private val accountObservable: Observable<AccountTO>,
    ocoOrderCancelPerformer: ActionPerformer<OrderCancelRequest, OrderCancelResponse>,
    onModifyOrder: (orderTO: OrderTO) -> Unit,
    closeOrderDetail: () -> Unit,
    orderObservable: Observable<OrderTO>,
    miniChartData: Observable<MiniChartData>,
    chartPortfolio: PortfolioSource
) : AbstractOrderDetailsExchange(
    orderObservable,
    resources,
    miniChartData,
    onModifyOrder,
    ocoOrderCancelPerformer,
    closeOrderDetail,
    chartPortfolio
), OcoOrderDetailsExchange {
    // Symbol and order id of the order whose details screen event was logged
    private var logged: Pair<String, String>? = null

    /**
     * Set on each content build to the latest combined order, and null until the first one;
     * modifyOrder and cancelOrder read it.
     */
    private var orderTO: OrderTO? = null

    /**
     * Built once with the same order streams, so the title follows the same data as the body.
     */
    override val ocoTitle: OcoOrderDetailsTitleExchange = OcoOrderDetailsTitleExchangeImpl(
        observableOrderList,
        observableAccountList,
        orderObservable,
        resources
    )

    /**
     * A custom getter, so each read builds a new chain; all chains share the logged field.
     */
    override val orderScreenStateObservable: Observable<OrderDetailsScreenState>
        get() {
            // The screen event is logged only while logged is null, so later emissions, even for
            // another order, do not log again until dispose clears it.
            val order = orderObservable.doOnNext { order ->
                if (logged == null) {
                    logged = Pair(order.instrument.symbol, order.orderId)
                    Analytics.MANAGER.logEvent(
                        Events.Order.Details.Screen(
                            order.instrument.symbol,
                            order.orderId
                        )
                    )
                }
            }.doOnDispose {
                // A close event is logged only if a screen event was logged first, and it reuses
                // the stored symbol and id.
                logged?.let {
                    Analytics.MANAGER.logEvent(
                        Events.Order.Details.Close.BySoftButton(it.first, it.second)
                    )
                }
                // Clearing it lets the next subscription log a fresh screen event.
                logged = null
            }
            // Nothing is emitted until all four sources have emitted at least once; after that, an
            // emission from any source rebuilds the state.
            return Observable.combineLatest(
                observableOrderList,
                accountObservable,
                order,
                orderScreenAction
            ) { orderList, account, currentOrder, action ->
                (action as? OrderDetailsScreenState.OverlayLoading)
                    ?.takeIf { it.isOverlaySet }
                    ?: getOcoOrderContent(
                        orderList,
                        account,
                        currentOrder
                    )
            }
        }

    /**
     * Builds the screen content for one order of an OCO pair. The second id and status come from
     * the other order of the group, so they show OrderTO.DEFAULT values if that order is not in the
     * list.
     */
    private fun getOcoOrderContent(
        orderList: List<OrderTO>,
        account: AccountTO,
        orderTO: OrderTO
    ): OrderDetailsScreenState.OcoOrderContent {
        // Both getOcoPair calls take the same arguments, so ocoId2 and status2 describe the same
        // partner order; the id strings come from orderChainId rather than orderId.
        return OrderDetailsScreenState.OcoOrderContent(
            isEditable = orderTO.isEditable,
            ocoExpirationValue = orderTO.expirationEnum.name(),
            ocoOrderIdStates = OcoOrderDetailsExchange.OcoOrderIdStates(
                ocoId1 = resources.getString(
                    R.string.order_id_str,
                    orderTO.orderChainId
                ),
                ocoId2 = resources.getString(
                    R.string.order_id_str,
                    getOcoPair(
                        orderList,
                        orderTO.orderId,
                        orderTO.orderGroupId
                    ).orderChainId
                ),
                status1 = orderTO.status.name(),
                status2 = getOcoPair(
                    orderList,
                    orderTO.orderId,
                    orderTO.orderGroupId
                ).status.name()
            ),
            listOfCardContentState = getListOfOcoOrderCardContentState(account, orderTO)
        )
    }

    /**
     * Besides returning the cards, it stores the order in the orderTO field, so the action methods
     * follow the most recent build.
     */
    private fun getListOfOcoOrderCardContentState(
        account: AccountTO,
        orderTO: OrderTO
    ): List<CardContentState> {
        this.orderTO = orderTO
        // The card order is: type, size (not for spread-bet accounts), then quantity or spread-bet
        // size, then last modified.
        return mutableListOf<CardContentState>().apply {
            add(
                CardContentState(
                    title = resources.getString(R.string.column_order_type),
                    value = Value.TextValue(
                        resources.getString(R.string.editor_order_type_oco)
                    )
                )
            )
            // Spread-bet accounts get no size card, so their list has three cards instead of four.
            if (account.stakeType != StakeTypeEnum.SPREAD_BET) {
                add(
                    CardContentState(
                        title = resources.getString(R.string.column_order_size),
                        value = Value.TextValue(
                            SizeFormatter.formatSize(
                                orderTO.size,
                                account.currency.currencyCode,
                                orderTO.instrument
                            )
                        )
                    )
                )
            }

            // For spread bets the title takes the account currency code as a format argument and
            // the value uses the spread-bet quantity format; other accounts get a quantity card
            // formatted with the currency and instrument.
            add(
                if (account.stakeType == StakeTypeEnum.SPREAD_BET) CardContentState(
                    title = resources.getString(
                        R.string.position_spreadbet_size,
                        account.currency.currencyCode
                    ),
                    value = Value.TextValue(
                        SizeFormatter.formatSpreadBetQuantity(
                            orderTO.size
                        )
                    ),
                )
                else CardContentState(
                    title = resources.getString(R.string.position_quantity),
                    value = Value.TextValue(
                        SizeFormatter.formatQuantity(
                            orderTO.size,
                            account.currency.currencyCode,
                            orderTO.instrument
                        )
                    )
                )
            )

            // The last-modified card is filled from the last change time.
            add(
                CardContentState(
                    title = resources.getString(R.string.order_last_modified),
                    value = Value.PipsValue(
                        pipTextFromDate(
                            formatTime(
                                orderTO.changedTime
                            )
                        )
                    )
                )
            )
        }.toList()
    }

    /**
     * If no content has been built yet, nothing happens.
     */
    override fun modifyOrder() {
        orderTO?.let { super.modifyOrder(it) }
    }

    /**
     * Like modifyOrder, this does nothing until an order has been shown.
     */
    override fun cancelOrder() {
        orderTO?.let { super.cancelOrder(it) }
    }

    // Other order of the same OCO group, or OrderTO.DEFAULT if there is none
    private fun getOcoPair(orderTOList: List<OrderTO>, orderId: String, ocoCode: String): OrderTO =
        orderTOList.find { it.orderId != orderId && it.orderGroupId == ocoCode } ?: OrderTO.DEFAULT
}
