/*
 * Drives a positions screen. On creation it collects the repository's positions stream, which
 * retries through a manual retry handle, and folds each emitted list into a Data state with the
 * summed net P/L. User actions arrive through onAction and go to reduce, which logs an analytics
 * event and then finishes with a Result, shows or hides a confirmation dialog, closes one or all
 * positions, or requests a retry. Dialog state lives in closePosition and closeAllPositions; the
 * confirm paths clear it before calling the repository and pass close failures to the notifier
 * instead of rethrowing them.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import com.fenvetro.aurora.mobile.analytics.Events as AEvents
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.Retry
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy.Companion.retryWith
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.sum
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class PositionsViewModel @Inject constructor(
    private val positions: PositionsRepo,
    private val currAccount: CurrentAccountInteractor,
    private val notifier: NotificationSender,
    val analytics: AnalyticsManager
) : ScreenViewModel<PositionsViewModel.Data, PositionsViewModel.Result>() {

    /**
     * Shared between the positions stream's retryWith and the Reload action, so a Reload click can
     * restart a stream that failed.
     */
    private val retry = Retry()

    /**
     * Each Input pushed here is handed to reduce.
     */
    val onAction = input(::reduce)

    init {
        launch {
            val allPositions =
                positions.positions().retryWith(retry) {
                    // A failure with no message is logged with an empty string before being passed
                    // on to error.
                    analytics.logEvent(AEvents.Portfolio.Positions.Error(it.message ?: ""))
                    error(it)
                }
            // Starts from a default Data, so the list is empty and netPl is zero until the first
            // emission arrives.
            allPositions.collectLatestToData(Data()) { positions, data ->
                positions as List<PositionData>
                // netPl is the sum of each position's fpl; for example, fpl values of 5 and -2
                // give a netPl of 3.
                data.copy(netPl = positions.map { it.fpl }.sum(), positions = positions)
            }
        }
    }

    /**
     * Every branch logs its analytics event before it acts, so the event is recorded even when the
     * close call that follows fails.
     */
    suspend fun reduce(action: Input) = when (action) {
        is Input.OnPositionClick -> {
            logPositionClickEvent(action)
            finish(Result.PositionDetails(action.position))
        }
        is Input.OnPositionCloseClick -> {
            logPositionCloseClickEvent(action)
            // A non-null closePosition is the signal to show the single-position confirmation,
            // carrying the position and its instrument name.
            onDataEmit { it.copy(closePosition = ClosePositionData(action.position, action.position.instrument.name)) }
        }
        is Input.OnPositionCloseConfirmClick -> {
            logPositionCloseConfirmEvent(action)
            cancel(action.position)
        }
        is Input.OnCloseAllPositionsClick -> {
            logCloseAllPositionsClickEvent()
            // The count doubles as the close-all dialog flag, where null means hidden; for
            // example, three loaded positions store 3.
            onDataEmit { it.copy(closeAllPositions = it.positions.size) }
        }
        Input.OnCloseAllPositionsConfirmClick -> {
            logCloseAllPosConfirmEvent()
            cancelAll()
        }
        is Input.OnPositionCloseDismiss -> {
            logPositionCloseDismissEvent(action)
            onDataEmit { it.copy(closePosition = null) }
        }
        is Input.OnCloseAllPositionsDismiss -> {
            logCloseAllPosDismissEvent(action)
            onDataEmit { it.copy(closeAllPositions = null) }
        }
        Input.OnNoDataClick -> {
            analytics.logEvent(AEvents.Portfolio.OpenWatchlist(AEvents.Portfolio.PortfolioTab.POSITIONS))
            finish(Result.NoData)
        }
        Input.Reload -> {
            analytics.logEvent(AEvents.Portfolio.Positions.RetryClick)
            // Reload has no effect on state directly; it only signals the shared retry handle.
            retry.requestRetry()
        }
    }

    private fun logPositionCloseConfirmEvent(action: Input.OnPositionCloseConfirmClick) {
        val symbol = action.position.instrument.symbol
        val code = action.position.code
        analytics.logEvent(AEvents.Portfolio.Positions.Item.Finish.BySingle.Ok(symbol, code))
    }

    private fun logCloseAllPosConfirmEvent() {
        analytics.logEvent(AEvents.Portfolio.Positions.CloseAll.Finish.Ok)
    }

    private fun logCloseAllPosDismissEvent(action: Input.OnCloseAllPositionsDismiss) {
        // The when expression picks an event object for each dismiss source, then sends that one
        // event.
        when (action.source) {
            Input.ClickSource.HARD_BUTTON -> AEvents.Portfolio.Positions.CloseAll.Finish.Cancel.ByHardButton
            Input.ClickSource.SOFT_BUTTON -> AEvents.Portfolio.Positions.CloseAll.Finish.Cancel.BySoftButton
            Input.ClickSource.OUTSIDE -> AEvents.Portfolio.Positions.CloseAll.Finish.Cancel.ByOutside
        }.send(analytics)
    }

    private fun logPositionClickEvent(action: Input.OnPositionClick) {
        analytics.logEvent(
            AEvents.Portfolio.Positions.Item.Click.BySingle(
                action.position.instrument.symbol,
                action.position.code
            )
        )
    }

    private fun logPositionCloseDismissEvent(action: Input.OnPositionCloseDismiss) {
        // Same mapping as the close-all dismiss, but each event also carries the instrument symbol
        // and position code.
        when (action.source) {
            Input.ClickSource.HARD_BUTTON -> AEvents.Portfolio.Positions.Item.Finish.BySingle.Cancel.ByHardButton(
                action.position.instrument.symbol,
                action.position.code
            )
            Input.ClickSource.SOFT_BUTTON -> AEvents.Portfolio.Positions.Item.Finish.BySingle.Cancel.BySoftButton(
                action.position.instrument.symbol,
                action.position.code
            )
            Input.ClickSource.OUTSIDE -> AEvents.Portfolio.Positions.Item.Finish.BySingle.Cancel.ByOutside(
                action.position.instrument.symbol,
                action.position.code
            )
        }.send(analytics)
    }

    private fun logCloseAllPositionsClickEvent() {
        // Reads the latest state so the logged count matches the list currently shown.
        lastData {
            analytics.logEvent(AEvents.Portfolio.Positions.CloseAll.Click.BySingle(it.positions.size))
        }
    }

    private fun logPositionCloseClickEvent(action: Input.OnPositionCloseClick) {
        val symbol = action.position.instrument.symbol
        val code = action.position.code
        analytics.logEvent(AEvents.Portfolio.Positions.Item.CloseClick.BySingle(symbol, code))
    }

    private suspend fun cancel(position: PositionData) {
        // Hides the dialog first, so it closes whether or not the repository call succeeds.
        onDataEmit { it.copy(closePosition = null) }
        // A failure is shown through the notifier and does not propagate out of reduce.
        runCatching { positions.closePosition(position) }.onFailure { notifier.error(it) }
    }

    private suspend fun cancelAll() {
        onDataEmit { it.copy(closeAllPositions = null) }
        // Takes the first value emitted for the current account and closes every position under
        // that account's key.
        runCatching { positions.closeAllPositions(currAccount.get().first().key) }.onFailure { notifier.error(it) }
    }

    /**
     * Parcelable screen state; the two nullable fields drive the two confirmation dialogs.
     */
    @Parcelize
    data class Data(
        val netPl: ClientDecimal = DecimalNumber("0"),
        val positions: List<PositionData> = listOf(),
        val closePosition: ClosePositionData? = null,
        val closeAllPositions: Int? = null
    ) : ScreenViewModel.DataState

    sealed interface Input {
        data class OnPositionCloseClick(val position: PositionData) : Input
        data class OnPositionClick(val position: PositionData) : Input
        data class OnPositionCloseDismiss(val source: ClickSource, val position: PositionData) : Input
        data class OnCloseAllPositionsDismiss(val source: ClickSource) : Input
        data class OnPositionCloseConfirmClick(val position: PositionData) : Input
        object OnCloseAllPositionsConfirmClick : Input
        object OnCloseAllPositionsClick : Input
        object Reload : Input
        object OnNoDataClick : Input

        /**
         * Records how a dialog was dismissed and is used only to pick the analytics event.
         */
        enum class ClickSource { HARD_BUTTON, SOFT_BUTTON, OUTSIDE }
    }

    /**
     * Ways the screen can finish: NoData opens the watchlist path, and PositionDetails carries the
     * clicked position.
     */
    sealed interface Result {
        object NoData : Result
        data class PositionDetails(val position: PositionData) : Result
    }
}
