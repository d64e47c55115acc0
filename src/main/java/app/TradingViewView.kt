package app

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.ChartResponse
import app.ui.MessagingMiddleware
import app.ui.ResolutionSerializer
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewParameters
import com.fenvetro.aurora.mobile.common.ui.chart.ChartWebView
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive

/**
 * The TradingView page in the chart web view, opened with [parameters] in its address (symbol,
 * theme, interval as the library writes it, disabled features); the page's requests go to
 * [controller], and [intentFlow] carries the responses it sends the page unasked.
 */
@Composable
fun TradingViewView(
    parameters: TradingViewParameters,
    intentFlow: Flow<ChartResponse>,
    controller: MessagingMiddleware,
    modifier: Modifier = Modifier,
) {
    val url = remember(parameters) {
        Uri.parse("https://appassets.androidplatform.net/assets/tradingview/index.html").buildUpon()
            .appendQueryParameter("symbol", parameters.symbol)
            .appendQueryParameter("theme", parameters.theme.name.lowercase())
            .appendQueryParameter("interval", Json.encodeToJsonElement(ResolutionSerializer.instance, parameters.resolution).jsonPrimitive.content)
            .appendQueryParameter("disabled_features", parameters.disabledFeatures.joinToString(",") { it.name })
            .build().toString()
    }
    ChartWebView(url, intentFlow, controller, modifier)
}
