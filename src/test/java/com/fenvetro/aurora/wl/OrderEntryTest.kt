package com.fenvetro.aurora.wl

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * Job 24: an instrument's Trade opens the order editor on a market order at the market's price; a limit order with a stop loss and a take profit, confirmed, is placed:
 * the editor closes back to the instrument, which counts one order.
 */
class OrderEntryTest : FromStart() {
    @Test
    fun limitOrderWithStopLossShowsInOrders() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("Margin rate")
        app.click("Trade")
        app.waitFor("Market")
        // A market order shows the market's price (EUR/USD's, above 1) beside its label.
        val marketPrice = { texts: List<String> -> texts.getOrNull(texts.indexOf("Market price") + 1)?.toDoubleOrNull() ?: 0.0 }
        val market = app.settle(500) { "Market price" in it && marketPrice(it) > 1 }
        check("Market price" in market && marketPrice(market) > 1) { "no market price: $market" }
        app.click("Market")
        app.waitFor("Limit")
        app.click("Limit")
        app.waitFor("LIMIT PRICE")
        typeInto(R.id.orderPrice, "1.05")
        app.clickView(R.id.stop_loss_check)
        typeInto(R.id.sl_price, "1.03")
        app.clickView(R.id.take_profit_check)
        typeInto(R.id.tp_price, "1.07")
        app.click("Confirm")
        // The editor closes back to the instrument, which now counts the order among its orders.
        val instrument = app.settle(500) { "Orders" in it && "Confirm" !in it }
        check(instrument.containsAll(listOf("Orders", "1")) && "Confirm" !in instrument) { "the order is not placed: $instrument" }
    }

    /** Types into the legacy editor's input with the resource id [id] (a Compose field inside a view). */
    private fun typeInto(id: Int, value: String) {
        val field = app.views(AuroraTextInputView::class.java).first { it.id == id && it.isShown }
        val root = (0 until field.childCount).map { field.getChildAt(it) }.filterIsInstance<ViewRootForTest>().first()
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        app.settle(5) { false }
    }
}
