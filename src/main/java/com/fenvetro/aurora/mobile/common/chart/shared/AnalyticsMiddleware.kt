/*
 * Measures how long a load takes, from when a state stream reports loading until it reports data
 * or an error, and logs the result through factories the caller supplies. The constructor launches
 * two coroutines that share one start mark. The state stream sets the mark on loading and consumes
 * it on data or error. The retry-error stream consumes the mark and then sets it again at once. A
 * result is logged only while a mark exists.
 */
package com.fenvetro.aurora.mobile.common.chart.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.fenvetro.mobile.dx.library.analytics.core.Event as AnalyticsEvent
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.core.arch.states.TripleState
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalTime::class)
class AnalyticsMiddleware(
    private val scope: CoroutineScope,
    private val finishEvent: (duration: Duration) -> AnalyticsEvent,
    private val errorEvent: (duration: Duration, throwable: Throwable?, attemptNumber: Long?) -> AnalyticsEvent,
    private val token: Flow<State>,
    private val errors: Flow<Error>,
    private val analytics: AnalyticsTracker,
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic,
) {
    data class Error(val throwable: Throwable, val attemptNumber: Long)

    /**
     * Takes TripleState emissions and converts each one through mapState, and timeSource keeps its
     * monotonic default.
     */
    constructor(
        scope: CoroutineScope,
        finishEvent: (duration: Duration) -> AnalyticsEvent,
        errorEvent: (duration: Duration, throwable: Throwable?, attemptNumber: Long?) -> AnalyticsEvent,
        state: Flow<TripleState<*>>,
        errors: Flow<Error>,
        analytics: AnalyticsTracker,
    ) : this(
        scope = scope,
        finishEvent = finishEvent,
        errorEvent = errorEvent,
        token = state.map { mapState(it) },
        errors = errors,
        analytics = analytics,
    )

    sealed interface State {
        data object Loading : State
        data object Data : State
        data class Error(val throwable: Throwable?) : State
    }

    /**
     * Holds the start of the measurement in progress, or null when none is running, and both
     * collectors in scope read and write it.
     */
    private var startMark: ComparableTimeMark? = null

    init {
        scope.launch {
            token.collect { state ->
                when (state) {
                    // Data that arrives without an earlier Loading logs nothing, because
                    // reportFinish returns while startMark is null; for example, Loading at 0 s
                    // and then Data at 1.2 s logs finishEvent(1.2 s).
                    State.Data -> reportFinish()
                    is State.Error -> reportError(state.throwable, null)
                    State.Loading -> markStart()
                }
            }
        }

        // A reported error ends the current measurement and a new one starts for the next attempt.
        scope.launch {
            errors.collect {
                // The attemptNumber is passed on here, while errors from the state stream pass
                // null instead.
                reportError(it.throwable, it.attemptNumber)
                markStart()
            }
        }
    }

    private fun reportFinish() {
        val start = startMark ?: return
        // Clearing the mark before logging means a second terminal state for the same load reports
        // nothing.
        startMark = null
        val elapsed = timeSource.markNow() - start
        analytics.logEvent(finishEvent(elapsed))
    }

    private fun reportError(e: Throwable?, attempt: Long?) {
        val start = startMark ?: return
        startMark = null
        val elapsed = timeSource.markNow() - start
        analytics.logEvent(errorEvent(elapsed, e, attempt))
    }

    private fun markStart() {
        startMark = timeSource.markNow()
    }

    companion object {
        /**
         * Each TripleState case maps to exactly one State, and an error keeps its exception as the
         * throwable.
         */
        private fun mapState(result: TripleState<*>): State = when (result) {
            is TripleState.Loading -> State.Loading
            is TripleState.Data -> State.Data
            is TripleState.Error -> State.Error(result.exception)
        }
    }
}

/**
 * An [AnalyticsMiddleware] that lives as long as the calling composable: it times the loads of
 * [state] and reports them, and the [errors] a store publishes while it retries.
 */
@Composable
fun rememberAnalyticsMiddleware(
    finishEvent: (duration: Duration) -> AnalyticsEvent,
    errorEvent: (duration: Duration, throwable: Throwable?, attemptNumber: Long?) -> AnalyticsEvent,
    state: Flow<TripleState<*>>,
    errors: Flow<AnalyticsMiddleware.Error>,
    analytics: AnalyticsTracker,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): AnalyticsMiddleware = remember(coroutineScope, analytics) {
    // Only the scope and tracker are remember keys, so new lambdas or flows passed on
    // recomposition are ignored until one of those keys changes.
    AnalyticsMiddleware(coroutineScope, finishEvent, errorEvent, state, errors, analytics)
}
