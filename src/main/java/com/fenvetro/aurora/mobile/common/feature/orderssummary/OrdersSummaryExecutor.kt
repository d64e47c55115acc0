/*
 * Turns UI intents and store actions into analytics events, navigation labels and state results
 * for an orders summary screen. Each intent logs its event and then publishes a label. The
 * LoadOrders action starts one coroutine that follows the current account. For each new account
 * id, it dispatches the account and then streams that account's open order groups as results.
 * Failures are retried in place, and each I/O failure is also published as a label carrying the
 * cause and the attempt number.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary

import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryIntent
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryLabel
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.BaseStore
import app.ui.GetCurrentAccountUseCase
import app.ui.GetOpenOrderGroupsUseCase
import app.ui.OpenWatchlistsTapEvent
import app.ui.OrdersClickEvent

internal class OrdersSummaryExecutor(
  mainContext: CoroutineContext = Dispatchers.Main,
  private val getOpenOrders: GetOpenOrderGroupsUseCase,
  private val getCurrentAccount: GetCurrentAccountUseCase,
  private val analytics: AnalyticsTracker
) : BaseStore<OrdersSummaryIntent, OrdersSummaryActions, TripleState<OrdersSummaryFeature.OrdersSummaryState>, OrdersResult, OrdersSummaryLabel>(
  mainContext
) {

  /**
   * Each LoadOrders launches its own collecting coroutine, so a second LoadOrders adds a second
   * concurrent collector.
   */
  override fun executeCommand(action: OrdersSummaryActions) {
    when (action) {
      is OrdersSummaryActions.LoadOrders -> loadData()
    }
  }

  override fun executeIntent(intent: OrdersSummaryIntent) {
    when (intent) {
      is OrdersSummaryIntent.OrdersClick -> {
        analytics.logEvent(OrdersClickEvent)
        publish(OrdersSummaryLabel.OrdersSummaryNews.OpenOrders.INSTANCE)
      }
      is OrdersSummaryIntent.OnTapOpenWatchlists -> {
        analytics.logEvent(OpenWatchlistsTapEvent)
        publish(OrdersSummaryLabel.OrdersSummaryNews.ShowWatchlists.INSTANCE)
      }
    }
  }

  private fun loadData() {
    scope.launch {
      // For account emissions with ids 1, 1, 2, the repeated id 1 is dropped. Id 2 dispatches
      // AccountLoaded before the open-orders flow for id 1 is cancelled and a fresh one starts.
      getCurrentAccount()
        .distinctUntilChangedBy { it.id }
        .onEach { dispatch(OrdersResult.AccountLoaded(it)) }
        .flatMapLatest { getOpenOrders() }
        .map { OrdersResult.OrdersLoaded(it) }
        // Keeps retrying I/O failures and NoSuchElementException, one second apart.
        .retryOnIoError(
          Long.MAX_VALUE,
          BackoffPolicy.fixed(1_000L),
          { attempt, _, cause ->
              publish(OrdersNetworkFailure(cause, attempt))
          })
        .retryOn(
          NoSuchElementException::class, Long.MAX_VALUE,
          BackoffPolicy.fixed(1_000L)
        )
        .collect { dispatch(it) }
    }
  }

  companion object
}
