/*
 * Loads the user's order groups from OrdersRepo into Data and turns screen inputs into analytics
 * events, state changes or a closing Result. Loading starts once in init and runs through a manual
 * retry: a failure logs an error event and then throws, and a Reload input calls requestRetry on
 * the same Retry instance. Cancelling takes two steps: a cancel click stores a pending
 * CancellationOrderGroupData in Data, and a later confirm or dismiss clears it. Only confirm also
 * calls the repo's cancelGroup, and any failure there is shown through the notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.CancellationOrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NetOrdersViewModel @Inject constructor(
    private val orders: OrdersRepo,
    private val notifier: NotificationSender,
    private val analytics: AnalyticsManager
) : ScreenViewModel<NetOrdersViewModel.Data, NetOrdersViewModel.Result>() {

    /**
     * A non-null cancellation means a cancel confirmation is open for that group, and groups is
     * keyed by instrument name.
     */
    @Parcelize
    data class Data(
        val groups: Map<String, List<OrderGroupData>> = emptyMap(),
        val cancellation: CancellationOrderGroupData? = null
    ) : ScreenViewModel.DataState

    sealed interface Input {
        object OnNoDataClick : Input
        object Reload : Input

        data class OnOrderClick(val order: OrderGroupData) : Input

        data class OnOrderCancelClick(val order: OrderGroupData) : Input
        data class OnOrderCancelConfirm(val order: OrderGroupData) : Input
        /**
         * The source only decides which of three analytics events is logged; the state change is
         * the same for all three.
         */
        data class OnOrderCancelDismiss(val source: ClickSource, val order: OrderGroupData) : Input {

            enum class ClickSource { HARD_BUTTON, SOFT_BUTTON, OUTSIDE }
        }
    }

    sealed interface Result {
        data class OrderDetails(val order: OrderGroupData) : Result
        object NoData : Result
    }

    /**
     * Shared by the load pipeline in init and the Reload input, which signals it through
     * requestRetry.
     */
    private val retry = Retry()

    val onAction: (Input) -> Unit = input(::reduce)

    init {
        // Each group is keyed by its first order's instrument name. For example, groups named B, A
        // and B give the keys A then B, with both B groups listed in emission order under B. A
        // group with no orders would make first() throw.
        launch {
            orders.groups()
                .retryWith(this@NetOrdersViewModel.retry) {
                    analytics.logEvent(Events.Portfolio.Orders.Error(it.message.orEmpty()))
                    // error(it) throws an IllegalStateException whose message is the caught
                    // throwable's string form.
                    error(it)
                }
                .collectLatestToData(Data()) { groups, data ->
                    // orders grouped by instrument name, sorted by name
                    data.copy(
                        groups = (groups as List<OrderGroupData>).groupBy { it.orders.first().instrument.name }.toSortedMap()
                    )
                }
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.OnOrderCancelClick -> {
                logOrderCancelClickEvent(input)

                // The instrument name is stored next to the order so the confirmation can show it
                // without looking it up again.
                onDataEmit {
                    it.copy(cancellation = CancellationOrderGroupData(input.order, instrumentName(input.order)))
                }
            }
            is Input.OnOrderCancelConfirm -> {
                logOrderCancelConfirmEvent(input)

                cancel(input.order)
            }
            is Input.OnOrderCancelDismiss -> {
                logOrderCancelDismissEvent(input)

                onDataEmit { it.copy(cancellation = null) }
            }
            is Input.OnOrderClick -> {
                logOrderClickEvent(input)

                finish(Result.OrderDetails(input.order))
            }
            is Input.OnNoDataClick -> {
                logNoDataClickEvent()

                finish(Result.NoData)
            }
            is Input.Reload -> {
                logReloadEvent()

                // Reload does not query the repo itself; it only asks the retry wrapper around the
                // load flow in init to run again.
                retry.requestRetry()
            }
        }
    }

    private fun logOrderCancelClickEvent(input: Input.OnOrderCancelClick) {
        analytics.logEvent(Events.Portfolio.Orders.Item.CloseClick.ByNet(instrumentSymbol(input.order), id(input.order)))
    }

    private fun logOrderCancelDismissEvent(input: Input.OnOrderCancelDismiss) {
        val instrument = instrumentSymbol(input.order)
        val code = id(input.order)

        analytics.logEvent(
            when (input.source) {
                Input.OnOrderCancelDismiss.ClickSource.HARD_BUTTON ->
                    Events.Portfolio.Orders.Item.Finish.ByNet.Cancel.ByHardButton(instrument, code)
                Input.OnOrderCancelDismiss.ClickSource.SOFT_BUTTON ->
                    Events.Portfolio.Orders.Item.Finish.ByNet.Cancel.BySoftButton(instrument, code)
                Input.OnOrderCancelDismiss.ClickSource.OUTSIDE ->
                    Events.Portfolio.Orders.Item.Finish.ByNet.Cancel.ByOutside(instrument, code)
            }
        )
    }

    private fun logOrderCancelConfirmEvent(input: Input.OnOrderCancelConfirm) {
        analytics.logEvent(Events.Portfolio.Orders.Item.Finish.ByNet.Ok(instrumentSymbol(input.order), id(input.order)))
    }

    private fun logOrderClickEvent(input: Input.OnOrderClick) {
        analytics.logEvent(Events.Portfolio.Orders.Item.Click.ByNet(instrumentSymbol(input.order), id(input.order)))
    }

    private fun logNoDataClickEvent() {
        analytics.logEvent(Events.Portfolio.OpenWatchlist(Events.Portfolio.PortfolioTab.ORDERS))
    }

    private fun logReloadEvent() {
        analytics.logEvent(Events.Portfolio.Orders.RetryClick)
    }

    /**
     * The pending cancellation is cleared before the repo call, so the confirmation closes
     * whatever the outcome. A failure is shown through the notifier and not rethrown. This method
     * does not change groups itself.
     */
    private suspend fun cancel(order: OrderGroupData) {
        onDataEmit { it.copy(cancellation = null) }
        runCatching {
            orders.cancelGroup(order)
        }.onFailure {
            notifier.error(it)
        }
    }

    /**
     * These three helpers read only the group's first order, so an empty orders list throws
     * NoSuchElementException.
     */
    private fun instrumentSymbol(order: OrderGroupData): String = order.orders.first().instrument.symbol

    private fun instrumentName(order: OrderGroupData): String = order.orders.first().instrument.name

    private fun id(order: OrderGroupData): String = order.orders.first().id
}
