package com.fenvetro.aurora.wl

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * With the cash account selected, a working cash limit order's Edit order (from its
 * details in the Portfolio tab) opens the cash order editor on its price, fee and total; the new price sent shows in its details
 * and in the orders.
 */
class CashModifyTest : FromStart() {
    @Test
    fun cashOrderModifiedShowsItsNewPrice() {
        app.signIn()
        app.waitFor("Equity 100,000.00 USD")
        app.click("MARGIN")
        app.waitFor("C1002")
        app.click("C1002")
        app.settle { "CASH" in it && "MARGIN" !in it }
        issue("BTC/USD", LimitOrderTemplateTO().apply {
            quantity = Decimal.compose(1.0, 0, 0)
            price = Decimal.compose(40000.0, 0, 0)
        }, AccountKeyTO(1002, "C1002"))
        app.click("Portfolio")
        app.waitFor("ORDERS")
        app.click("ORDERS")
        app.waitFor("40,000.00")
        app.click("BTC/USD")
        app.waitFor("Edit order")
        app.click("Edit order")
        app.waitFor("Send order")
        // The editor starts from the order: its fee and total spend at its price (1 BTC at 40,000.00, the fee 0.1%).
        val editor = app.settle { "40,040.00" in it }
        assertTrue(editor.toString(), editor.containsAll(listOf("40000.00", "40.00", "40,040.00")))
        // The price field keeps its decimal point: a whole new price is typed with its cents.
        app.type("Limit price", "41000.00")
        app.settle(50) { false }
        app.click("Send order")
        // Back in the order's details, then in the orders, the working order has its new price.
        val details = app.settle(500) { "Send order" !in it && "41000.00" in it && "BTC/USD" in it }
        assertTrue(details.toString(), details.containsAll(listOf("BTC/USD", "41000.00", "WORKING")))
        app.back()
        val orders = app.settle(500) { "41,000.00" in it }
        assertTrue(orders.toString(), orders.containsAll(listOf("BTC/USD", "41,000.00", "Limit, Day")) && "40,000.00" !in orders)
    }
}
