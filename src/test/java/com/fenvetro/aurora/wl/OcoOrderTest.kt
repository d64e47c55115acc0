package com.fenvetro.aurora.wl

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.pipestone.common.api.Decimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * An instrument's Trade opens the order editor; an OCO order, a buy stop above the market and a buy limit
 * below it, confirmed, is placed: the instrument counts both orders, which the server holds as one OCO pair.
 * The pair's Edit order opens the editor on both legs; a leg's new price confirmed shows in its details.
 */
class OcoOrderTest : FromStart() {
    @Test
    fun ocoOrderPlacesBothLegs() {
        app.signIn()
        app.openEurUsdEditor()
        app.click("Market")
        app.waitFor("OCO")
        app.click("OCO")
        // The pair's first order is a stop, its second a limit, both buying the default quantity.
        app.waitFor("STOP PRICE")
        typeInto(R.id.oco_order_1, R.id.orderPrice, "1.12")
        typeInto(R.id.oco_order_2, R.id.orderPrice, "1.05")
        // The editor closes back to the instrument, which counts both orders (a confirm before the server has answered the
        // last change places nothing: tapped again then).
        val instrument = app.clickUntil({ "Confirm" }) { "Orders" in it && "Confirm" !in it }
        assertTrue(instrument.toString(), instrument.containsAll(listOf("2", "Orders")) && "Confirm" !in instrument)
        // The server holds them as one OCO pair: a buy stop at 1.12 and a buy limit at 1.05 of one group.
        var orders: List<OrderTO>? = null
        GlobalContext.get().get<ApiFactory>().orders().orders().subscribe(object : Pipe.Listener<OrderResponseTO> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onNext(t: OrderResponseTO) { orders = t.orders.filter { it.instrument.symbol == "EUR/USD" } }
            override fun onError(e: PipeException) = throw e
            override fun onComplete() = Unit
        })
        app.settle { orders?.size == 2 }
        val pair = orders!!.associateBy { it.type }
        assertTrue(orders.toString(), Decimal.toDouble(pair.getValue(OrderTypeEnum.STOP).price) == 1.12 &&
            Decimal.toDouble(pair.getValue(OrderTypeEnum.LIMIT).price) == 1.05 &&
            orders!!.all { it.orderGroupId.isNotEmpty() && it.orderGroupId == orders!![0].orderGroupId })
        // The pair's Edit order, from its details in the Portfolio tab, opens the editor on both legs' prices;
        // the limit's new price confirmed shows in the pair's details, the stop's kept.
        app.back()
        app.openOrder("1.05")
        app.waitFor("Edit order")
        app.click("Edit order")
        val editor = app.settle(500) { "1.05000" in it && "Margin impact" in it }
        assertTrue(editor.toString(), editor.containsAll(listOf("STOP PRICE", "1.12000", "LIMIT PRICE", "1.05000", "Margin impact", "Confirm")))
        app.type("LIMIT PRICE", "1.04000")
        app.settle(50) { false }
        val details = app.clickUntil({ "Confirm" }) { "Confirm" !in it && "1.04000" in it }
        assertTrue(details.toString(), details.containsAll(listOf("OCO", "1.12000", "1.04000", "Edit order")) && "Confirm" !in details && "1.05000" !in details)
    }

    /** Types into the legacy editor's input with the resource id [id] inside the view [parent]. */
    private fun typeInto(parent: Int, id: Int, value: String) {
        val field = app.views(AuroraTextInputView::class.java).first { it.id == id && it.isShown && (it.parent as View).id == parent }
        val root = (0 until field.childCount).map { field.getChildAt(it) }.filterIsInstance<ViewRootForTest>().first()
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        app.settle(5) { false }
    }
}
