/*
 * Provides the shared behavior of order details screens: chart header data, error notifications,
 * loading overlay state, time formatting, and the modify and cancel actions. Cancelling shows the
 * loading overlay and sends a cancel request by order id. When a reply arrives, an error is
 * reported and the overlay hidden before the details close; without an error the details simply
 * close. A lost request reports a no-connection message and hides the overlay. Errors reach the
 * screen through notificationErrorContent, while orderScreenAction holds the current overlay state
 * for subclasses.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.base

import android.content.res.Resources
import app.ui.PortfolioSource

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.transport.base.toData
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderExchangeImpl
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.client.api.actions.ActionCallback
import com.fenvetro.pipestone.client.api.actions.ActionPerformer

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.time.Instant
import java.time.ZoneId

abstract class AbstractOrderDetailsExchange(
    protected val orderObservable: Observable<OrderTO>,
    private val resources: Resources,
    private val miniChartData: Observable<MiniChartData>,
    private val onModifyOrder: (order: OrderTO) -> Unit,
    private val orderCancelPerformer: ActionPerformer<OrderCancelRequest, OrderCancelResponse>,
    private val closeOrderDetail: () -> Unit,
    private val chartPortfolio: PortfolioSource
) : OrderDetailsExchange {

    /**
     * Carries error messages from cancel attempts; as a PublishSubject it only delivers messages
     * emitted after a subscriber joins.
     */
    private val orderAction: PublishSubject<StringContainer> = PublishSubject.create()
    /**
     * Built lazily on first access, so the header and its mapped instrument stream are created
     * once per exchange.
     */
    override val detailsChartHeader: DetailsChartHeaderExchange by lazy {
        DetailsChartHeaderExchangeImpl(
            orderObservable.map { it.instrument.toData() },
            miniChartData,
            chartPortfolio
        )
    }

    override val notificationErrorContent: Observable<StringContainer> = orderAction

    /**
     * Starts with the overlay hidden; as a BehaviorSubject it hands new subscribers the latest
     * overlay state at once.
     */
    protected val orderScreenAction: BehaviorSubject<OrderDetailsExchange.OrderDetailsScreenState> =
        BehaviorSubject.createDefault(OrderDetailsExchange.OrderDetailsScreenState.OverlayLoading(false))

    fun formatErrorMessage(error: ErrorTO): StringContainer {
        val errorString = ErrorStringResourceProvider.getErrorString(
            resources,
            error,
        )
        val errorMessage = resources.getString(R.string.order_cancel_error, errorString)
        return StringContainer(errorMessage)
    }

    fun formatTime(time: Long): CharSequence =
        if (time == 0L) {
            resources.getString(R.string.em_dash)
        } else {
            Instant.ofEpochMilli(time)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(shortestLocalDateTimeFormatter())
        }

    fun modifyOrder(orderTO: OrderTO) {
        Analytics.MANAGER.logEvent(Events.Order.Details.ModifyClick(orderTO.instrument.symbol, orderTO.orderId))
        onModifyOrder(orderTO)
    }

    fun cancelOrder(orderTO: OrderTO) {
        Analytics.MANAGER.logEvent(Events.Order.Details.CancelClick(orderTO.instrument.symbol, orderTO.orderId))
        // The overlay is shown before the request is sent, so the screen stays blocked until a
        // callback either hides it or closes the details.
        orderScreenAction.onNext(OrderDetailsExchange.OrderDetailsScreenState.OverlayLoading(true))
        val request = OrderCancelRequest().apply { cancelOrderId = orderTO.orderId }

        orderCancelPerformer.perform(request, object : ActionCallback<OrderCancelRequest, OrderCancelResponse> {
            override fun performed(request: OrderCancelRequest, response: OrderCancelResponse) {
                // Any error other than ErrorTO.EMPTY counts as a failure; the message is emitted
                // and the overlay hidden before the details close.
                if (response.error != ErrorTO.EMPTY) {
                    orderAction.onNext(formatErrorMessage(response.error))
                    orderScreenAction.onNext(OrderDetailsExchange.OrderDetailsScreenState.OverlayLoading(false))
                    closeOrderDetail.invoke()
                } else {
                    closeOrderDetail.invoke()
                }
            }

            // On a lost request the details stay open with the overlay hidden, unlike both
            // performed paths, which close them.
            override fun lost(request: OrderCancelRequest) {
                orderAction.onNext(StringContainer(R.string.action_no_connection_error))
                orderScreenAction.onNext(OrderDetailsExchange.OrderDetailsScreenState.OverlayLoading(false))
            }
        })
    }
}
