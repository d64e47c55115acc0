package com.fenvetro.aurora.wl

import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.ProtectedOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.StopAttachOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A working margin limit order's Edit order (from its details in the Portfolio tab) opens the
 * order editor on the order's price, size and stop loss, with its metrics card (id, size, type, margin impact, last change); the new price confirmed shows in
 * the order's details, with the stop loss kept, and in the orders.
 */
class ModifyOrderTest : FromStart() {
    @Test
    fun modifiedPriceShowsInTheList() {
        app.signIn()
        val id = issue("AAPL", ProtectedOrderTemplateTO().apply {
            orderTemplate = LimitOrderTemplateTO().apply {
                quantity = Decimal.compose(10.0, 0, 0)
                price = Decimal.compose(150.0, 0, 0)
            }
            stopLossEnabled = true
            stopLossTemplate = StopAttachOrderTemplateTO().apply { price = Decimal.compose(140.0, 0, 0) }
        })
        app.openOrder("150")
        app.waitFor("Edit order")
        app.click("Edit order")
        val editor = app.settle(500) { "150.00" in it && "140.00" in it && it.any { t -> t.endsWith(" USD") && t != "0.00 USD" } }
        assertTrue(editor.toString(), editor.containsAll(listOf("LIMIT PRICE", "150.00", "10.00", "140.00", "Margin impact", "Limit")))
        // The metrics card: the order's id, its size, type and last change beside the margin impact.
        assertTrue(editor.toString(), editor.containsAll(listOf("Order #$id", "Buy 10", "Quantity", "Order type", "Last modified")))
        app.type("LIMIT PRICE", "155.00")
        // The editor confirms once the server has validated the new price.
        app.settle(50) { false }
        val details = app.clickUntil({ "Confirm" }) { "Confirm" !in it && "155.00" in it }
        assertTrue(details.toString(), details.containsAll(listOf("155.00", "WORKING", "Edit order", "Stop loss", "140.00")) && "Confirm" !in details)
        app.back()
        val orders = app.settle(500) { "155" in it && "Edit order" !in it }
        assertTrue(orders.toString(), orders.containsAll(listOf("AAPL", "155", "Limit, Day")) && "150" !in orders)
    }
}
