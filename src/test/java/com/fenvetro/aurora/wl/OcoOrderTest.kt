package com.fenvetro.aurora.wl

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import com.fenvetro.aurora.mobile.android.presentation.utils.localDateTimeFormatter
import com.fenvetro.aurora.mobile.android.presentation.utils.shortestLocalDateTimeFormatter
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.pipes.Action
import com.fenvetro.aurora.mobile.pipes.Pipe
import com.fenvetro.aurora.mobile.pipes.PipeDisposable
import com.fenvetro.aurora.mobile.pipes.api.ApiFactory
import com.fenvetro.aurora.mobile.pipes.errors.PipeException
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelResponse
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorContextTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorResponse
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.OcoOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.StopOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.pipestone.api.util.ListTO
import com.fenvetro.pipestone.common.api.Decimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An instrument's Trade opens the order editor; an OCO order, a buy stop above the market and a buy limit
 * below it, confirmed, is placed: the instrument counts both orders, which the server holds as one OCO pair.
 * The pair sent again a minute later, its Edit order opens the editor on both legs and the change's time as last modified;
 * a leg's new price confirmed shows in its details, with its change's time as last modified. The details kept over trips to the background, a Cancel order that the
 * server refuses shows the refusal once.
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
        // The pair is changed in a later minute than it was placed, so its last change and its placing show apart.
        val placed = orders!!.first { it.type == OrderTypeEnum.LIMIT }.createdTime
        app.settle(5000) { time(System.currentTimeMillis(), localDateTimeFormatter()) != time(placed, localDateTimeFormatter()) }
        // The pair sent again unchanged through the order editor's request, as its Confirm sends it: the server records a change.
        val legs = orders!!.sortedBy { it.type != OrderTypeEnum.STOP }
        var resent: OrderEditorResponse? = null
        GlobalContext.get().get<ApiFactory>().orders().editor().execute(OrderEditorRequest().apply {
            action = OrderEditorActionEnum.ISSUE
            context = OrderEditorContextTO().apply { refOrderId = legs[0].orderId }
            template = OcoOrderTemplateTO().apply {
                this.orders = ListTO(listOf(
                    StopOrderTemplateTO().apply { quantity = legs[0].size; price = legs[0].price },
                    LimitOrderTemplateTO().apply { quantity = legs[1].size; price = legs[1].price },
                ))
            }
            parameters = OrderEditorParametersTO().apply {
                symbol = "EUR/USD"
                accountKey = legs[0].accountKey
                expiration = legs[0].expirationEnum
            }
        }, object : Action.Listener<OrderEditorResponse> {
            override fun onSubscribe(d: PipeDisposable) = Unit
            override fun onError(e: PipeException) = throw e
            override fun onComplete(resp: OrderEditorResponse) { resent = resp }
        })
        app.settle { resent != null && orders!!.first { it.type == OrderTypeEnum.LIMIT }.changedTime != placed }
        val resentAt = orders!!.first { it.type == OrderTypeEnum.LIMIT }.changedTime
        // The pair's Edit order, from its details in the Portfolio tab, opens the editor on both legs' prices;
        // the limit's new price confirmed shows in the pair's details, the stop's kept.
        app.back()
        app.openOrder("1.05")
        app.waitFor("Edit order")
        app.click("Edit order")
        val editor = app.settle(500) { "1.05000" in it && "Margin impact" in it }
        assertTrue(editor.toString(), editor.containsAll(listOf("STOP PRICE", "1.12000", "LIMIT PRICE", "1.05000", "Margin impact", "Confirm")))
        // The editor's last modified is the pair's last change, not its placing.
        val lastModified = app.settle { time(resentAt, localDateTimeFormatter()) in it }
        assertTrue(lastModified.toString(), "Last modified" in lastModified && time(resentAt, localDateTimeFormatter()) in lastModified &&
            time(placed, localDateTimeFormatter()) !in lastModified)
        app.type("LIMIT PRICE", "1.04000")
        app.settle(50) { false }
        val details = app.clickUntil({ "Confirm" }) { "Confirm" !in it && "1.04000" in it }
        assertTrue(details.toString(), details.containsAll(listOf("OCO", "1.12000", "1.04000", "Edit order")) && "Confirm" !in details && "1.05000" !in details)
        // The limit's details show its change's time as last modified, not its placing's.
        app.settle { orders!!.first { it.type == OrderTypeEnum.LIMIT }.changedTime != placed }
        val changed = orders!!.first { it.type == OrderTypeEnum.LIMIT }.changedTime
        val modified = app.settle { time(changed, shortestLocalDateTimeFormatter()) in it }
        assertTrue(modified.toString(), "Last modified" in modified && time(changed, shortestLocalDateTimeFormatter()) in modified &&
            time(placed, shortestLocalDateTimeFormatter()) !in modified)
        // Two trips to the background with the details open; the pair then cancelled elsewhere, the details' Cancel order
        // is refused by the server, and the refusal shows once.
        toBackground()
        toForeground()
        toBackground()
        toForeground()
        app.waitFor("Cancel order")
        var cancelled: OrderCancelResponse? = null
        GlobalContext.get().get<ApiFactory>().orders().cancel().execute(OrderCancelRequest().apply { cancelAll = true },
            object : Action.Listener<OrderCancelResponse> {
                override fun onSubscribe(d: PipeDisposable) = Unit
                override fun onError(e: PipeException) = throw e
                override fun onComplete(resp: OrderCancelResponse) { cancelled = resp }
            })
        app.settle { cancelled != null && orders!!.isEmpty() }
        val messages = CopyOnWriteArrayList<String>()
        val collecting = CoroutineScope(Dispatchers.Unconfined)
        collecting.launch { (GlobalContext.get().get<NotificationSender>() as NotificationChannel).flow().collect { messages += it.description } }
        app.click("Cancel order")
        app.settle { "Cancel order" !in it }
        app.settle(100) { false }
        collecting.cancel()
        assertEquals(messages.toString(), 1, messages.count { it.startsWith("Order could not be cancelled") })
    }

    private fun time(millis: Long, formatter: DateTimeFormatter): String =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime().format(formatter)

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
