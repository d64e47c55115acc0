package com.fenvetro.aurora.wl

import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderOperationEnum
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Server events (a market order filled, a price alert fired, a margin call) show as in-app
 * notifications; a lost connection shows the reconnecting one.
 */
class NotificationsTest : FromStart() {
    @Test
    fun orderFilledMarginCallAndReconnectingShowAsNotifications() {
        app.signIn()
        // A market order issued through the app's own transport; the server fills it and sends the event.
        val request = OrderEditorRequest().apply {
            action = OrderEditorActionEnum.ISSUE
            template = MarketOrderTemplateTO().apply {
                operation = OrderOperationEnum.BUY
                quantity = Decimal.compose(10.0, 0, 0)
            }
            parameters = OrderEditorParametersTO().apply {
                symbol = "AAPL"
                accountKey = AccountKeyTO(1001, "D1001")
                expiration = OrderExpirationEnum.DAY
            }
        }
        var response: OrderEditorResponse? = null
        GlobalContext.get().get<ApiFactory>().orders().editor().execute(request, object : Action.Listener<OrderEditorResponse> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onError(e: PipeException) = throw e
            override fun onComplete(resp: OrderEditorResponse) { response = resp }
        })
        app.settle { response != null }
        val filled = app.waitFor("ORDER FILLED")
        assertTrue(filled.toString(), filled.any { "AAPL" in it && it.endsWith("#${response!!.issueDetails.issuedOrderId}") })
        // A price alert the server holds for the user (no screen sets one) fires once the bid reaches its price.
        val alert = server.alert("demo", "EUR/USD", true, 1.0)
        val alertShown = app.waitFor("ALERT TRIGGERED")
        assertTrue(alertShown.toString(), alertShown.any { it.startsWith("Alert #$alert: Quote.bidPrice(\"EUR/USD\") >= 1.0, ") })
        // A position whose margin takes most of the equity: the server's margin call shows.
        issue("BTC/USD", MarketOrderTemplateTO().apply {
            operation = OrderOperationEnum.BUY
            quantity = Decimal.compose(4.5, 0, 3)
        })
        val marginCall = app.settle(1000) { it.any { t -> t.startsWith("Margin call") } }
        assertTrue(marginCall.toString(), marginCall.any { it.matches(Regex("Margin call: your margin level is (8\\d|9\\d|100)\\.\\d\\d%")) })
        server.stop()
        app.waitFor("Connecting…")
    }
}
