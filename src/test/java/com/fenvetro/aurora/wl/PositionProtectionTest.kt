package com.fenvetro.aurora.wl

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView
import com.fenvetro.dxmarket.library.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * From the details of the trader's EUR/USD long 10,000 (no stop loss or take profit shown),
 * Modify position sets a stop loss of 1.05 and a take profit of 1.15, which the details (and the editor,
 * opened again) then show; closing it by the EUR/USD short 5,000 leaves the long 5,000, with its
 * protection, on the stand-in server.
 */
class PositionProtectionTest : FromStart() {
    @Test
    fun stopLossTakeProfitThenCloseBy() {
        app.signIn("trader", "secret")
        app.click("Portfolio")
        app.waitFor("POSITIONS")
        app.click("POSITIONS")
        app.waitFor("10,000")
        val shown = listOf("Euro vs US Dollar", "Position code", "Modify position")
        // A tap while the list still lays out its rows can miss; the row is tapped again then.
        var details = emptyList<String>()
        for (attempt in 1..3) {
            app.click("10,000")
            details = app.settle { it.containsAll(shown) }
            if (details.containsAll(shown)) break
        }
        assertTrue(details.toString(), details.containsAll(shown) && "NaN" !in details)
        app.click("Modify position")
        app.waitFor("Protect position")
        app.clickView(R.id.stop_loss_check)
        typeInto(R.id.sl_price, "1.05")
        app.clickView(R.id.take_profit_check)
        typeInto(R.id.tp_price, "1.15")
        val protectedDetails = app.clickUntil({ "Confirm" }) { it.containsAll(listOf("1.05000", "1.15000", "Modify position")) }
        assertTrue(protectedDetails.toString(), protectedDetails.containsAll(listOf("1.05000", "1.15000", "Modify position")))
        // Opened again, the editor starts from the position's protection.
        app.click("Modify position")
        val editor = app.settle { it.containsAll(listOf("Protect position", "1.05000", "1.15000")) }
        assertTrue(editor.toString(), editor.containsAll(listOf("Protect position", "1.05000", "1.15000")))
        app.back()
        app.waitFor("Modify position")
        // The position can be closed by the opposite one: Close offers the choice.
        app.click("Close")
        app.waitFor("Close by")
        app.click("Close by")
        val closeBy = app.settle { texts -> texts.any { it.startsWith("P2 SHORT 5000") } }
        app.click(closeBy.first { it.startsWith("P2 SHORT 5000") })
        app.clickView(R.id.confirm_button)
        val rest = app.settle { "10,000" !in it && "5,000" in it }
        assertTrue(rest.toString(), "10,000" !in rest && rest.containsAll(listOf("5,000", "SL 1.05 TP 1.15", "20,000")))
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
