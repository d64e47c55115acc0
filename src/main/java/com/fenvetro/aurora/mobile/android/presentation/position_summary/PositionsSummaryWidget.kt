/*
 * Renders the positions summary from a feature store and wires up its side effects. The store's
 * state flow is collected into Compose state and handed to PositionsSummaryContent, whose user
 * intents go back to the store through accept. Store labels take two paths: error labels become a
 * notification, and network-failure labels are turned into analytics errors alongside the state
 * flow. The notifier and analytics default to Koin-injected instances.
 */
package com.fenvetro.aurora.mobile.android.presentation.position_summary

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.common.chart.shared.AnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.chart.shared.rememberAnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsNetworkFailure
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.positionssummary.ShowPositionsError
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.LoadFailureEvent
import app.ui.LoadSuccessEvent
import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.PositionsSummaryContent
import com.fenvetro.dxmarket.library.R.string as StringIds
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import org.koin.compose.koinInject

@Composable
fun PositionsSummaryWidget(
    store: PositionsSummaryFeature,
    paddingValuesWhenVisible: PaddingValues,
    modifier: Modifier = Modifier,
    notifier: NotificationSender = koinInject(),
    analytics: AnalyticsTracker = koinInject()
) {
    // Each new state the store emits recomposes the widget through this delegated value.
    val state by store.stateFlow.collectAsState()
    // Keyed on store, so label collection restarts only when a different store is passed. Labels
    // other than ShowPositionsError match no branch and do nothing here.
    LaunchedEffect(store) {
        store.labels.collect {
            when (it) {
                is ShowPositionsError -> notifier.error(StringIds.positionsSummaryError)
            }
        }
    }

    rememberAnalyticsMiddleware(
        ::LoadSuccessEvent,
        ::LoadFailureEvent,
        store.stateFlow,
        store.labels.filterIsInstance<PositionsNetworkFailure>().map {
            AnalyticsMiddleware.Error(it.throwable, it.attemptNumber)
        },
        analytics
    )

    PositionsSummaryContent(
        state = state,
        onIntent = remember(store) { store::accept },
        modifier = modifier,
        paddingValuesWhenVisible = paddingValuesWhenVisible,
    )
}
