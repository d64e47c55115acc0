package com.fenvetro.aurora.wl

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.ui.JsBridge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * With the debug menu's TradingView switch on, EUR/USD opens the trading screen: its chart
 * page's history request, posted to the bridge as the page posts it, gets the server's bars back;
 * Buy opens the order editor, the info button the instrument's info, and back closes the screen.
 */
class TradingScreenTest : FromStart() {
    @Test
    fun chartSwitchOpensTheTradingScreen() {
        // The debug menu stays on on the signed-in screens.
        app.signInWithDebugMenu("trader", "secret")
        // After the sign-in, which sets the TradingView switch to the server's permission (off).
        app.enableTradingView()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("Buy")

        // The chart shows once the store knows which indicators it leaves out.
        app.settle { app.views(WebView::class.java).isNotEmpty() }
        val chart = shadowOf(app.views(WebView::class.java).single())
        check("tradingview/index.html?symbol=EUR%2FUSD" in chart.lastLoadedUrl) { chart.lastLoadedUrl }
        val bridge = chart.getJavascriptInterface("chartWebViewJavaScriptInterface") as JsBridge
        val now = System.currentTimeMillis()
        // As the page asks when its period changes to an hour.
        bridge.sendRequestWithResponse("handleResolutionChange", 6, """{"resolution":"60"}""")
        bridge.sendRequestWithResponse("getHistory", 7, """{"from":${now - 172_800_000},"to":$now,"resolution":"60","countBack":48}""")
        val answer = "responsesToChart.receiveResponse(\"getHistory\", 7, "
        app.settle { chart.lastEvaluatedJavascript?.startsWith(answer) == true }
        val script = checkNotNull(chart.lastEvaluatedJavascript) { "no answer to the history request" }
        val payload = Json.decodeFromString<String>(script.removePrefix(answer).removeSuffix(")"))
        val bars = Json.parseToJsonElement(payload).jsonObject["bars"]!!.jsonArray
        check(bars.isNotEmpty()) { "no bars: $payload" }
        // EUR/USD's hourly bars of the last two days, from the server's quotes.
        check(bars.all { it.jsonObject["close"]!!.jsonPrimitive.content.startsWith("1.") }) { payload }
        // Oldest first, one bar a time: a chart takes bars only in rising time.
        val times = bars.map { it.jsonObject["time"]!!.jsonPrimitive.long }
        check(times.zipWithNext().all { (a, b) -> a < b }) { payload }

        app.click("Buy")
        app.waitFor("Market price")
        app.back()
        app.waitFor("Buy")
        // The header's last icon button (back, [rotate,] info) opens the instrument's info.
        app.composeNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && AppDriver.texts(it).isEmpty() }
            .filter { it.boundsInRoot.top < 200 }.maxByOrNull { it.boundsInRoot.left }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor("Margin rate")
        app.back()
        app.waitFor("Buy")
        app.back()
        app.settle { "Buy" !in it && "Euro vs US Dollar" in it }
        check("Buy" !in app.shown()) { "the trading screen did not close: ${app.shown()}" }
    }
}
