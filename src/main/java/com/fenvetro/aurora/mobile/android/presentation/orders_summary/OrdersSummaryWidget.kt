/*
 * Renders the orders summary from an MVIKotlin store and reports analytics for it. The store's
 * state flow drives the container's UI. The same flow, together with network-failure labels, feeds
 * the analytics middleware. Intents raised from the rendered data go back into the store through
 * accept.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders_summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.AppTheme
import app.ui.OrdersSummaryContainer
import app.ui.SummaryCount
import app.ui.SummaryResult
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.orders_summary.view.OrdersSummaryData
import com.fenvetro.aurora.mobile.common.chart.shared.AnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.chart.shared.rememberAnalyticsMiddleware
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersNetworkFailure
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import org.koin.compose.koinInject

/**
 * The tracker is resolved through Koin unless a caller passes one in.
 */
@Composable
internal fun OrdersSummaryWidget(
    store: OrdersSummaryFeature,
    modifier: Modifier = Modifier,
    analyticsTracker: AnalyticsTracker = koinInject(),
) {
    val viewState by store.stateFlow.collectAsState()
    // Only OrdersNetworkFailure labels reach the middleware, each mapped to an Error carrying its
    // throwable and attempt number; all other labels are filtered out.
    rememberAnalyticsMiddleware(
        ::SummaryCount,
        ::SummaryResult,
        store.stateFlow,
        store.labels
            .filterIsInstance<OrdersNetworkFailure>()
            .map { AnalyticsMiddleware.Error(it.throwable, it.attemptNumber) },
        analyticsTracker
    )
    // Theme colors and shapes are passed explicitly, and the content lambda receives the
    // container's data value.
    OrdersSummaryContainer(
        state = viewState,
        modifier = modifier,
        colors = AppTheme.colors,
        shapes = AppTheme.shapes
    ) { data ->
        OrdersSummaryData(data = data, onIntent = store::accept)
    }
}
