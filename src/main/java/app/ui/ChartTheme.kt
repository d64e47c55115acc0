package app.ui

import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.fenvetro.dxmarket.library.R

/**
 * The chart's colours, read from the resources of the current context: under a night-mode
 * context they are the dark ones.
 */
object ChartTheme {
    val colors: ChartColors
        @Composable
        @ReadOnlyComposable
        get() = ChartColors(
            PortfolioLineColors(
                buy = colorResource(R.color.chart_portfolio_line_buy),
                sell = colorResource(R.color.chart_portfolio_line_sell),
                neutral = colorResource(R.color.chart_portfolio_line_neutral),
            ),
        )
}

class ChartColors(val portfolioLine: PortfolioLineColors)

/** Lines of buy and sell orders and positions on the chart, and of those with neither side. */
class PortfolioLineColors(val buy: Color, val sell: Color, val neutral: Color)

/**
 * Gives [content] a context in the app's chosen theme (which may differ from the system's), so
 * [ChartTheme.colors] follow it.
 */
@Composable
fun ChartTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val themed = remember(context, isDarkTheme) {
        ContextThemeWrapper(context, context.theme).apply {
            applyOverrideConfiguration(Configuration(context.resources.configuration).apply {
                uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                    (if (isDarkTheme) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO)
            })
        }
    }
    CompositionLocalProvider(LocalContext provides themed, content = content)
}
