package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.common.ui.chart.ChartWebView
import kotlinx.coroutines.flow.Flow

/**
 * The DXcharts page in the chart web view; the page's requests go to [messagingMiddleware], and
 * [flow] carries the responses it sends the page unasked.
 */
@Composable
fun DXchartsView(
    flow: Flow<ChartResponse>,
    messagingMiddleware: MessagingMiddleware,
    modifier: Modifier = Modifier,
) {
    ChartWebView(
        "https://appassets.androidplatform.net/assets/dxcharts_wrapper_library/index.html",
        flow,
        messagingMiddleware,
        modifier
    )
}
