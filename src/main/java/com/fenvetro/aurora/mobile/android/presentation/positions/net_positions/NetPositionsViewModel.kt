/*
 * Shows the account's aggregated (net) positions, their total floating P/L and dialogs for closing
 * one position or all of them. The init block collects the repo's aggregated positions into Data,
 * and the repo flow and the Reload input share one Retry object. UI events enter through onAction
 * and go to reduce, which logs an analytics event for most inputs. Each branch then either
 * finishes the screen with a Result, stores a pending close request in Data, or runs a close call
 * whose failure goes to the notifier. Each confirm and dismiss step clears its pending request
 * back to null.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.sum
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

class NetPositionsViewModel @Inject constructor(
    private val positions: PositionsRepo,
    private val currAccount: CurrentAccountInteractor,
    private val notifier: NotificationSender,
    internal val analytics: AnalyticsManager,
) : ScreenViewModel<NetPositionsViewModel.Data, NetPositionsViewModel.Result>() {

    /**
     * Shared by the collection in init, which waits on it after a failure, and by Input.Reload,
     * which calls requestRetry on it to restart loading.
     */
    private val retry = Retry()

    /**
     * Single entry point for UI events; each Input is handed to reduce.
     */
    val onAction: (Input) -> Unit = input(::reduce)

    init {
        launch {
            // Starting Data for the collection: zero net P/L, no positions and no pending close
            // requests.
            val surrogate = Data()
            val flow = positions.aggregatedPositions()
                .retryWith(retry) {
                    // A null error message is logged as an empty string; the failure is then
                    // passed on to error.
                    analytics.logEvent(Events.Portfolio.Positions.Error(it.message.orEmpty()))
                    error(it)
                }
            // Net P/L is the sum of the floating P/L of all aggregated positions
            flow.collectLatestToData(surrogate) { positions, data ->
                positions as List<AggregatedPositionData>
                // For example, two aggregates with fpl 10 and -4 give netPl 6, and an empty list
                // gives a net P/L of zero.
                data.copy(
                    netPl = positions.map { it.fpl }.sum(),
                    positions = positions,
                )
            }
        }
    }

    /**
     * OnNetPositionClick is the only navigation branch that logs no analytics event.
     */
    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.OnPositionClick -> {
                with(analytics) {
                    logEvent(Events.Portfolio.Positions.Item.Click.ByNet(input.position.instrument.symbol, input.position.code))
                }
                finish(Result.PositionDetails(input.position))
            }
            is Input.OnNetPositionClick -> {
                finish(Result.NetPositionDetails(input.position))
            }
            is Input.OnPositionCloseClick -> {
                logPositionCloseClickEvent(input)
                // The request stays in Data until a confirm (through cancel) or a dismiss sets
                // closePosition back to null.
                onDataEmit {
                    it.copy(closePosition = ClosePositionData(input.position, input.position.instrument.name))
                }
            }
            is Input.OnPositionCloseConfirmClick -> {
                logPositionCloseCofirmEvent(input)
                // This closes a single position, even though the method is named cancel.
                cancel(input.position)
            }
            Input.OnCloseAllPositionsClick -> {
                logCloseAllPositionsClickEvent()
                onDataEmit {
                    // Reads `positions` from the current Data (`it`), not the repo
                    // field, so the count covers only rows already on screen. It is the number of
                    // individual positions across all aggregates, not the number of aggregates:
                    // for example, two aggregates with 3 and 2 positions give 5.
                    it.copy(closeAllPositions = sumOfPositions(it.positions))
                }
            }
            Input.OnCloseAllPositionsConfirmClick -> {
                logCloseAllPosConfirmEvent()
                cancelAll()
            }
            is Input.OnPositionCloseDismiss -> {
                logPositionCloseDismissEvent(input)
                onDataEmit { it.copy(closePosition = null) }
            }
            is Input.OnCloseAllPositionsDismiss -> {
                logCloseAllPosDismissEvent(input)
                onDataEmit { it.copy(closeAllPositions = null) }
            }
            Input.OnNoDataClick -> {
                analytics.logEvent(Events.Portfolio.OpenWatchlist(Events.Portfolio.PortfolioTab.POSITIONS))
                finish(Result.NoData)
            }
            Input.Reload -> {
                analytics.logEvent(Events.Portfolio.Positions.RetryClick)
                retry.requestRetry()
            }
        }
    }

    private fun logPositionCloseClickEvent(input: Input.OnPositionCloseClick) {
        analytics.logEvent(Events.Portfolio.Positions.Item.CloseClick.ByNet(input.position.instrument.symbol, input.position.code))
    }

    private fun logPositionCloseCofirmEvent(input: Input.OnPositionCloseConfirmClick) {
        val screenId = Events.Portfolio.Positions.Item.Finish.ByNet.Ok(input.position.instrument.symbol, input.position.code)
        analytics.logEvent(screenId)
    }

    private fun logCloseAllPositionsClickEvent() {
        // Counts from the latest Data, so the logged count matches the one the next step stores in
        // closeAllPositions.
        lastData { data ->
            analytics.logEvent(Events.Portfolio.Positions.CloseAll.Click.ByNet(sumOfPositions(data.positions)))
        }
    }

    private fun logCloseAllPosConfirmEvent() {
        analytics.logEvent(Events.Portfolio.Positions.CloseAll.Finish.Ok)
    }

    private fun logCloseAllPosDismissEvent(input: Input.OnCloseAllPositionsDismiss) {
        // A when used as a value must cover every ClickSource, so adding a source forces a new
        // branch here and in logPositionCloseDismissEvent.
        val screenId: Events.Portfolio.ByCancel = when (input.source) {
            Input.ClickSource.HARD_BUTTON -> {
                Events.Portfolio.Positions.CloseAll.Finish.Cancel.ByHardButton
            }
            Input.ClickSource.SOFT_BUTTON -> {
                Events.Portfolio.Positions.CloseAll.Finish.Cancel.BySoftButton
            }
            Input.ClickSource.OUTSIDE -> {
                Events.Portfolio.Positions.CloseAll.Finish.Cancel.ByOutside
            }
        }
        // The event is sent through its own send method rather than through analytics.logEvent.
        screenId.send(analytics)
    }

    private fun logPositionCloseDismissEvent(input: Input.OnPositionCloseDismiss) {
        val screenId: Events.Portfolio.ByCancel = when (input.source) {
            Input.ClickSource.HARD_BUTTON -> {
                Events.Portfolio.Positions.Item.Finish.ByNet.Cancel.ByHardButton(input.position.instrument.symbol, input.position.code)
            }
            Input.ClickSource.SOFT_BUTTON -> {
                Events.Portfolio.Positions.Item.Finish.ByNet.Cancel.BySoftButton(input.position.instrument.symbol, input.position.code)
            }
            Input.ClickSource.OUTSIDE -> {
                Events.Portfolio.Positions.Item.Finish.ByNet.Cancel.ByOutside(input.position.instrument.symbol, input.position.code)
            }
        }
        screenId.send(analytics)
    }

    /**
     * Returns 0 for an empty list or for aggregates that hold no positions.
     */
    private fun sumOfPositions(aggregatedPositions: List<AggregatedPositionData>): Int =
        aggregatedPositions.sumOf { it.positions.size }

    /**
     * The pending request is cleared before the repo call, so the dialog state resets whether or
     * not the close succeeds. Any exception from closePosition is caught and passed to the
     * notifier instead of being thrown.
     */
    private suspend fun cancel(position: PositionData) {
        onDataEmit {
            it.copy(closePosition = null)
        }
        runCatching {
            positions.closePosition(position)
        }.onFailure(notifier::error)
    }

    /**
     * Uses the first value emitted for the current account and closes all positions for its key.
     * If no account is emitted, first throws; that exception and any failure from the repo both go
     * to the notifier.
     */
    private suspend fun cancelAll() {
        onDataEmit {
            it.copy(closeAllPositions = null)
        }
        runCatching {
            val currAcc = currAccount.get().first()
            positions.closeAllPositions(currAcc.key)
        }.onFailure(notifier::error)
    }

    /**
     * Screen state. It is parcelable, and a copy of it is made on each update. A null
     * closePosition or closeAllPositions means no confirmation is pending; closeAllPositions
     * otherwise holds the position count computed by sumOfPositions.
     */
    @Parcelize
    data class Data(
        val netPl: ClientDecimal = DecimalNumber("0"),
        val positions: List<AggregatedPositionData> = emptyList(),
        val closePosition: ClosePositionData? = null,
        val closeAllPositions: Int? = null,
    ) : ScreenViewModel.DataState

    /**
     * Outcomes passed to finish: details for one position, details for an aggregate, or NoData
     * from the empty-state click, which is logged as opening the watchlist.
     */
    sealed interface Result {
        data class PositionDetails(val position: PositionData) : Result

        data class NetPositionDetails(val position: AggregatedPositionData) : Result

        object NoData : Result
    }

    /**
     * Events from the UI. Each close flow has three steps: a click stores the request, then either
     * a confirm runs the close or a dismiss clears it.
     */
    sealed interface Input {
        data class OnPositionClick(val position: PositionData) : Input

        data class OnNetPositionClick(val position: AggregatedPositionData) : Input

        data class OnPositionCloseClick(val position: PositionData) : Input

        data class OnPositionCloseConfirmClick(val position: PositionData) : Input

        object OnCloseAllPositionsClick : Input

        object OnCloseAllPositionsConfirmClick : Input

        data class OnPositionCloseDismiss(val source: ClickSource, val position: PositionData) : Input

        data class OnCloseAllPositionsDismiss(val source: ClickSource) : Input

        /**
         * Records how a confirmation dialog was dismissed; it is used only to pick which analytics
         * event is logged.
         */
        enum class ClickSource {
            HARD_BUTTON,
            SOFT_BUTTON,
            OUTSIDE,
        }

        object OnNoDataClick : Input

        object Reload : Input
    }
}
