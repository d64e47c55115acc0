/*
 * Turns summary intents into analytics events and one-off labels, and turns the load command into
 * a stream of account and position results for the store. executeCommand starts loadPositions,
 * which follows the current account and, for each distinct account, switches to its aggregated
 * positions, or to an empty list for cash accounts. Each result is dispatched into the store.
 * executeIntent reads the current state only when a position is tapped. An I/O or
 * NoSuchElementException failure is retried with a fixed 1_000 backoff, and a
 * NumberFormatException ends loading with an error label.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.PositionsSummarySeeAllClickEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.BackoffPolicy
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import app.ui.BaseStore
import app.GetAggregatedPositions
import app.ui.GetCurrentAccountUseCase
import app.ui.PositionsSummaryPositionClickEvent
import com.fenvetro.aurora.mobile.core.arch.states.getOrNull
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryIntent
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryLabel
import com.fenvetro.aurora.mobile.log.Logger
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlin.coroutines.CoroutineContext
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PositionsSummaryExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val getAggregatedPositions: GetAggregatedPositions,
    private val getCurrentAccount: GetCurrentAccountUseCase,
    private val analytics: AnalyticsTracker,
    private val logger: Logger
) : BaseStore<PositionsSummaryIntent, PositionsSummaryActions, TripleState<PositionsSummaryFeature.PositionsSummaryState>, PositionsResult, PositionsSummaryLabel>(mainContext) {

    override fun executeCommand(action: PositionsSummaryActions) {
        when (action) {
            is PositionsSummaryActions.LoadOpenPositions -> loadPositions()
        }
    }

    override fun executeIntent(intent: PositionsSummaryIntent) {
        when (intent) {
            is PositionsSummaryIntent.OnTapAll -> {
                analytics.logEvent(PositionsSummarySeeAllClickEvent)

                publish(PositionsSummaryLabel.PositionsSummaryNews.ShowAllPositions.INSTANCE)
            }

            is PositionsSummaryIntent.OnTap -> {
                // With no loaded state the tap is dropped entirely, so neither the analytics event
                // nor the ShowPosition label is sent.
                val state = state.getOrNull() ?: return
                // The position is matched by id rather than by object equality, and takeIf turns
                // the "not found" -1 into null. For example, a tapped id at index 2 of 5 positions
                // is logged as 3 of 5.
                val index = state.positions.indexOfFirst { it.id == intent.position.id }.takeIf { it != -1 }
                val totalPositions = state.positions.count()
                val directionState = with(intent.position) {
                    val pnlValue = pnl.toDouble()
                    // The direction value is -1.0 for a loss, 0.0 for a flat result and 1.0 for a
                    // gain.
                    val sign = sign(pnlValue)

                    sign
                }

                analytics.logEvent(
                    PositionsSummaryPositionClickEvent(
                        // 1-based number of the tapped position, -1 when it is not in the list
                        index?.plus(1) ?: -1,
                        totalPositions,
                        directionState
                    )
                )

                publish(PositionsSummaryLabel.PositionsSummaryNews.ShowPosition(intent.position))
            }
        }
    }

    private fun loadPositions() {
        // Each LoadOpenPositions command launches another collection in the store scope, and
        // nothing here cancels an earlier one.
        scope.launch {
            getCurrentAccount()
                .distinctUntilChangedBy { it.id }
                .onEach { account ->
                    dispatch(PositionsResult.AccountLoaded(account))
                }
                .flatMapLatest { account ->
                    if (account.cashType == Account.CashType.Cash) {
                        // A cash account yields a single empty list. flatMapLatest cancels the
                        // previous account's positions stream whenever the account changes.
                        MutableStateFlow(emptyList())
                    } else {
                        getAggregatedPositions()
                    }
                }.map { result ->
                    PositionsResult.PositionsLoaded(result)
                }
                .retryOnIoError(
                    Long.MAX_VALUE, BackoffPolicy.fixed(1_000L)
                ) { retryCount, _, exception ->
                    publish(PositionsNetworkFailure(exception, retryCount))
                }
                .retryOn(
                    NoSuchElementException::class, Long.MAX_VALUE, BackoffPolicy.fixed(1_000L)
                )
                .catch { exception ->
                    when (exception) {
                        is NumberFormatException -> {
                            // This catch sits after both retry stages, so a NumberFormatException
                            // is never retried. It stops the stream for good after it is logged
                            // and ShowPositionsError is published.
                            logger.e("NumberFormatException failure stopped the loadPositions flow", exception)
                            publish(ShowPositionsError)
                        }
                        else -> {
                            // Any other failure that gets past the retries is rethrown into the
                            // launched coroutine.
                            throw exception
                        }
                    }
                }.collect(this@PositionsSummaryExecutor::dispatch)
        }
    }

    companion object
}
