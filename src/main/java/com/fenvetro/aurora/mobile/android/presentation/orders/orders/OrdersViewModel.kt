/*
 * Runs an orders screen. A coroutine started at construction streams order groups from the
 * repository into the screen's data state. User inputs enter through onAction and are handled by
 * reduce, which logs an analytics event for each input and then acts on it. Depending on the
 * input, it finishes the screen with a Result, requests a retry, or sets or clears the pending
 * cancellation in Data. Confirming a cancellation clears that state before the repository call,
 * and any failure is passed to the notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnNoDataClick
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelClick
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelConfirm
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelDismiss
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.HARD_BUTTON
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.OUTSIDE
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderCancelDismiss.ClickSource.SOFT_BUTTON
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.OnOrderClick
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Input.Reload
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Result.NoData
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel.Result.OrderDetails
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.CancellationOrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class OrdersViewModel @Inject constructor(
  private val orders: OrdersRepo,
  private val notifier: NotificationSender,
  private val analytics: AnalyticsManager
) : ScreenViewModel<OrdersViewModel.Data, OrdersViewModel.Result>() {

  /**
   * The same Retry instance wraps the groups stream in init and receives requestRetry from the
   * Reload input, which links the retry button to that stream.
   */
  private val retry = Retry()

  /**
   * Every Input sent by the screen is routed here to reduce.
   */
  val onAction = input(this::reduce)

  /**
   * Parcelize lets the state be written to a Parcel. A non-null cancellation means a cancel
   * confirmation is showing for that group.
   */
  @Parcelize
  data class Data(
    val groups: List<OrderGroupData> = emptyList(),
    val cancellation: CancellationOrderGroupData? = null
  ) : ScreenViewModel.DataState

  sealed interface Input {
    data class OnOrderClick(val order: OrderGroupData) : Input
    data class OnOrderCancelClick(val order: OrderGroupData) : Input
    data class OnOrderCancelDismiss(val source: ClickSource, val order: OrderGroupData) : Input {
      enum class ClickSource { HARD_BUTTON, SOFT_BUTTON, OUTSIDE }
    }
    data class OnOrderCancelConfirm(val order: OrderGroupData) : Input
    object OnNoDataClick : Input
    object Reload : Input
  }

  sealed interface Result {
    data class OrderDetails(val order: OrderGroupData) : Result
    object NoData : Result
  }

  init {
    // collectLatestToData starts from an empty Data() and copies each emitted list into groups, so
    // a pending cancellation survives a refresh.
    launch {
      // Each failure of the stream is logged with its message, or an empty string when there is
      // none, before being passed to error.
      orders.groups().retryWith(retry) { e ->
        analytics.logEvent(
          Events.Portfolio.Orders.Error(
            message = e.message.orEmpty()
          )
        )
        error(e)
      }.collectLatestToData(Data()) { groups, data -> data.copy(groups = groups as List<OrderGroupData>) }
    }
  }

  /**
   * The when covers every Input subtype, so adding a subtype makes it fail to compile until it is
   * handled. Each branch logs its event before acting, so the event is recorded even when finish
   * ends the screen.
   */
  private suspend fun reduce(input: Input) = when (input) {
    is OnOrderClick -> {
      logOrderClickEvent(input)
      finish(OrderDetails(input.order))
    }
    is OnNoDataClick -> {
      logNoDataClick()
      finish(NoData)
    }
    Reload -> {
      logReloadEvent()
      retry.requestRetry()
    }
    is OnOrderCancelClick -> {
      logOrderCancelClickEvent(input)
      // The pending cancellation keeps the group together with the name of its first order's
      // instrument, for display.
      onDataEmit { data -> data.copy(cancellation = CancellationOrderGroupData(input.order, instrumentName(input.order))) }
    }
    is OnOrderCancelConfirm -> {
      logOrderCancelConfirmEvent(input)
      cancel(input.order)
    }
    is OnOrderCancelDismiss -> {
      logOrderCancelDismissEvent(input)
      onDataEmit { data -> data.copy(cancellation = null) }
    }
  }

  private fun logOrderCancelClickEvent(input: OnOrderCancelClick) {
    analytics.logEvent(
      Events.Portfolio.Orders.Item.CloseClick.BySingle(
        instrument = instrumentSymbol(input.order),
        code = id(input.order)
      )
    )
  }

  private fun logOrderCancelDismissEvent(input: OnOrderCancelDismiss) {
    // Maps the dismiss source to its event type. For example, tapping outside the confirmation
    // yields ByOutside. All three types carry the same symbol and id.
    val cancel = when (input.source) {
      OUTSIDE ->
        Events.Portfolio.Orders.Item.Finish.BySingle.Cancel.ByOutside(
          instrument = instrumentSymbol(input.order),
          code = id(input.order)
        )
      SOFT_BUTTON ->
        Events.Portfolio.Orders.Item.Finish.BySingle.Cancel.BySoftButton(
          instrument = instrumentSymbol(input.order),
          code = id(input.order)
        )
      HARD_BUTTON ->
        Events.Portfolio.Orders.Item.Finish.BySingle.Cancel.ByHardButton(
          instrument = instrumentSymbol(input.order),
          code = id(input.order)
        )
    }
    // Unlike the other log helpers, this event is dispatched through its own send method rather
    // than logEvent.
    cancel.send(analytics)
  }

  private fun logOrderCancelConfirmEvent(input: OnOrderCancelConfirm) {
    analytics.logEvent(
      Events.Portfolio.Orders.Item.Finish.BySingle.Ok(
        instrument = instrumentSymbol(input.order),
        code = id(input.order)
      )
    )
  }

  private fun logOrderClickEvent(input: OnOrderClick) {
    analytics.logEvent(
      Events.Portfolio.Orders.Item.Click.BySingle(
        instrument = instrumentSymbol(input.order),
        code = id(input.order)
      )
    )
  }

  /**
   * A click on the empty state is logged as opening the watchlist from the ORDERS portfolio tab.
   */
  private fun logNoDataClick() {
    analytics.logEvent(
      Events.Portfolio.OpenWatchlist(
        Events.Portfolio.PortfolioTab.ORDERS
      )
    )
  }

  private fun logReloadEvent() {
    analytics.logEvent(Events.Portfolio.Orders.RetryClick)
  }

  /**
   * The confirmation state is cleared before the suspending repository call, so the dialog closes
   * without waiting for the result. A thrown failure becomes an error notification instead of
   * propagating out of reduce.
   */
  private suspend fun cancel(group: OrderGroupData) {
    onDataEmit { data -> data.copy(cancellation = null) }
    runCatching { orders.cancelGroup(group) }.onFailure { notifier.error(it) }
  }

  /**
   * first() throws NoSuchElementException on an empty orders list, so every group passed to these
   * three helpers must hold at least one order. Only the first order's data is used.
   */
  private fun instrumentSymbol(order: OrderGroupData): String {
    return order.orders.first().instrument.symbol
  }

  private fun instrumentName(order: OrderGroupData): String {
    return order.orders.first().instrument.name
  }

  private fun id(order: OrderGroupData): String {
    return order.orders.first().id
  }

}
