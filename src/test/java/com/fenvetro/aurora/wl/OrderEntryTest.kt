package com.fenvetro.aurora.wl

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.library.R
import org.junit.Test
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * An instrument's Trade opens the order editor on a market order at the market's price; a limit order with a stop loss and a take profit, good till
 * tomorrow (the date and time pickers), confirmed, is placed: the editor closes back to the instrument, which counts one order, and the order's details show its expiry.
 * A second order, good till a time of today already past and then set to Day, is placed as a Day order.
 */
class OrderEntryTest : FromStart() {
    @Test
    fun limitOrderWithStopLossShowsInOrders() {
        app.signIn()
        app.openEurUsdEditor()
        // A market order shows the market's price (EUR/USD's, above 1) beside its label.
        val marketPrice = { texts: List<String> -> texts.getOrNull(texts.indexOf("Market price") + 1)?.toDoubleOrNull() ?: 0.0 }
        val market = app.settle(500) { "Market price" in it && marketPrice(it) > 1 }
        check("Market price" in market && marketPrice(market) > 1) { "no market price: $market" }
        limitAt("1.05")
        app.clickView(R.id.stop_loss_check)
        typeInto(R.id.sl_price, "1.03")
        app.clickView(R.id.take_profit_check)
        typeInto(R.id.tp_price, "1.07")
        val day = LocalDate.now().plusDays(1)
        goodTill(day)
        val date = day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)) + ", "
        val expiry = app.settle { t -> "PM" !in t && t.any { it.startsWith(date) } }.first { it.startsWith(date) }
        // The editor closes back to the instrument, which now counts the order among its orders. A confirm before the server
        // has answered the editor's last change (the model is not up to date) places nothing: the trader taps it again.
        val instrument = app.clickUntil({ "Confirm" }) { "Orders" in it && "Confirm" !in it }
        check(instrument.containsAll(listOf("Orders", "1")) && "Confirm" !in instrument) { "the order is not placed: $instrument" }
        // The order's details (Portfolio, Orders) show the chosen expiry as its duration.
        app.back()
        app.openOrder("1.05")
        val details = app.settle(500) { "Duration" in it }
        check(details.getOrNull(details.indexOf("Duration") + 1) == expiry) { "the order's duration is not $expiry: $details" }
        // A GTD set for today at the current minute has passed as soon as it is set (the time keeps no seconds); Day, chosen
        // after it, is what the next order is placed with.
        app.back()
        app.openEurUsdEditor()
        limitAt("1.04")
        goodTill(LocalDate.now())
        app.clickView(R.id.expiration)
        app.waitFor("DAY")
        app.click("DAY")
        app.clickUntil({ "Confirm" }) { "Orders" in it && "Confirm" !in it }
        app.back()
        app.click("Portfolio")
        app.waitFor("ORDERS")
        app.click("ORDERS")
        val orders = app.settle(500) { "1.04" in it }
        check(orders.containsAll(listOf("1.04", "Limit, Day"))) { "the order is not a Day order: $orders" }
    }

    /** Switches the editor's market order to a limit order at [price]. */
    private fun limitAt(price: String) {
        app.click("Market")
        app.waitFor("Limit")
        app.click("Limit")
        app.waitFor("LIMIT PRICE")
        typeInto(R.id.orderPrice, price)
    }

    /** Good till a date: GTD opens the date picker, a tap on [day] and OK the time picker, whose OK (at the time it opens on) sets the expiry. */
    private fun goodTill(day: LocalDate) {
        app.clickView(R.id.expiration)
        app.waitFor("GTD")
        app.click("GTD")
        app.waitFor("OK")
        app.fragments().filterIsInstance<DatePickerDialog>().single().onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        app.click("OK")
        app.waitFor("PM")
        app.click("OK")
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
