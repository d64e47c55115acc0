package com.fenvetro.aurora.wl

import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Portfolio tab lists a working order, single and then net (the toolbar's toggle, its card opened by a tap); cancelling it removes it. */
class PortfolioOrdersTest : FromStart() {
    @Test
    fun workingOrderShowsSingleAndNetAndCancelRemovesIt() {
        app.signIn()
        issue("AAPL", LimitOrderTemplateTO().apply {
            quantity = Decimal.compose(10.0, 0, 0)
            price = Decimal.compose(150.0, 0, 0)
        })
        app.click("Portfolio")
        app.waitFor("ORDERS")
        app.click("ORDERS")
        val single = app.settle { it.containsAll(listOf("order_list_item", "Limit, Day")) }
        assertTrue(single.toString(), single.containsAll(listOf("AAPL", "150", "Buy", "10", "Limit, Day")))
        app.click("Single or net")
        // The net card shows its header only, until a tap on the header opens it.
        val header = app.settle { "order_list_item" !in it && "AAPL" in it }
        assertTrue(header.toString(), "Cancel order button" !in header)
        app.click("AAPL")
        val net = app.waitFor("Cancel order button")
        assertTrue(net.toString(), "order_list_item" !in net && net.containsAll(listOf("AAPL", "150", "Limit, Day")))
        app.click("Cancel order button")
        app.waitFor("Cancel order")
        app.click("Cancel order")
        assertTrue(app.settle(1000) { "AAPL" !in it }.toString(), "AAPL" !in app.shown())
    }
}
