/*
 * Renders a chart driven by a ChartFeature store and reports its load errors as notifications.
 * DXchartsWidget builds a dispatcher that forwards chart actions to the store on a coroutine tied
 * to the composition. It passes that dispatcher, with the store's state and label flows, to a
 * messaging middleware that is remembered per pair of flows. DXchartsView takes both the
 * middleware and its flow, while a separate effect keyed on the store maps LoadError labels to
 * info messages.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading.charts

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.common.feature.chart.ChartFeature
import com.fenvetro.aurora.mobile.common.ui.chart.middleware.DXchartsMessagingMiddleware
import app.ui.AppTheme2
import app.ui.DXchartsView
import com.fenvetro.dxmarket.library.R.string as StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun DXchartsWidget(
    store: ChartFeature,
    modifier: Modifier = Modifier,
    notifier: Notifier = koinInject(),
) {
    val state by store.stateFlow.collectAsState()

    val onIntent = remember(store) { store::accept }

    // Holding accept in updated state lets the dispatcher below stay remembered while still
    // calling the current store's accept after the store changes.
    val onIntentState = androidx.compose.runtime.rememberUpdatedState(onIntent)

    val coroutineScope = rememberCoroutineScope()

    // Each action runs in its own launched coroutine; once the widget leaves composition the scope
    // is cancelled, so later actions are not delivered.
    val dispatchIntent: (ChartFeature.ChartAction) -> Unit = remember(coroutineScope, onIntentState) {
        { config ->
            coroutineScope.launch {
                onIntentState.value.invoke(config)
            }
        }
    }

    // The flows are remembered per store, so the middleware, keyed on them, is rebuilt only when
    // the store instance changes.
    val webViewMessagingMiddleware = rememberDXchartsMessagingMiddleware(
        handler = dispatchIntent,
        states = remember(store) { store.stateFlow },
        labels = remember(store) { store.labels },
    )

    DXchartsView(
        flow = webViewMessagingMiddleware.flow,
        messagingMiddleware = webViewMessagingMiddleware,
        modifier = modifier.background(AppTheme2.colors.box.primary)
    )

    // Shows a notification for every chart load error emitted by the store.
    LaunchedEffect(store) {
        // Collection restarts when the store changes, and every label that is not a LoadError is
        // dropped.
        store.labels.filterIsInstance<ChartFeature.ChartEvent.LoadError>().collect {
            // Each of the three error kinds maps to its own string resource.
            when (it) {
                is ChartFeature.ChartEvent.LoadError.NotExpectedError -> notifier.info(StringIds.mobile_common_error__unexpected_error)
                is ChartFeature.ChartEvent.LoadError.Network ->
                    notifier.info(StringIds.mobile_common_error__internet_connection_is_unavailable)

                is ChartFeature.ChartEvent.LoadError.SymbolNotFound -> notifier.info(StringIds.mobile_charts_unavailable__try_again_later)
            }
        }
    }
}

@Composable
internal fun rememberDXchartsMessagingMiddleware(
    handler: (ChartFeature.ChartAction) -> Unit,
    states: Flow<ChartFeature.ChartState>,
    labels: Flow<ChartFeature.ChartEvent>,
    scope: CoroutineScope = rememberCoroutineScope(),
): DXchartsMessagingMiddleware = remember(states, labels) {
    // Recreated when the states or labels flows change; later changes to handler or scope are
    // ignored, so callers pass stable values for that reason.
    DXchartsMessagingMiddleware(scope, handler, states, labels)
}
