package com.fenvetro.aurora.wl

import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test

/** Tapping a working order in the Portfolio tab opens its details, a single order's and an OCO pair's. */
class OrderDetailsTest : FromStart() {
    @Test
    fun ordersOpenTheirDetails() {
        app.signIn()
        val single = issue("AAPL", LimitOrderTemplateTO().apply {
            quantity = Decimal.compose(10.0, 0, 0)
            price = Decimal.compose(150.0, 0, 0)
        })
        issue("AAPL", OcoOrderTemplateTO().apply {
            orders = ListTO(listOf(
                LimitOrderTemplateTO().apply { quantity = Decimal.compose(5.0, 0, 0); price = Decimal.compose(160.0, 0, 0) },
                StopOrderTemplateTO().apply { quantity = Decimal.compose(5.0, 0, 0); price = Decimal.compose(250.0, 0, 0) },
            ))
        })
        app.click("Portfolio")
        app.waitFor("ORDERS")
        app.click("ORDERS")
        app.waitFor("250")
        app.click("150")
        val details = app.settle(500) { it.containsAll(listOf("Order ID", "Apple Inc.")) }
        // Without a stop loss or take profit the order's details show neither.
        assertTrue(details.toString(), details.containsAll(listOf("Apple Inc.", "Order ID", single, "WORKING", "Edit order", "Cancel order"))
            && "Stop loss" !in details && "Take profit" !in details && "NaN" !in details)
        // The details toolbar, titled "Details": its close icon closes them.
        app.up("Details")
        assertTrue("Order ID" !in app.settle { "Order ID" !in it })
        app.waitFor("250")
        app.click("250")
        val oco = app.settle(500) { "OCO" in it }
        assertTrue(oco.toString(), oco.containsAll(listOf("OCO", "160.00", "Limit", "250.00", "Stop")))
        app.up("Details")
        assertTrue("OCO" !in app.settle { "OCO" !in it })
    }
}
