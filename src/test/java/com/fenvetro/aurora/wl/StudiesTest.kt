package com.fenvetro.aurora.wl

import android.widget.EditText
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * The chart of EUR/USD opens its studies list (the chart's studies and their display
 * switches) in place of the instrument details; the search in the add screen's toolbar narrows the
 * studies the server offers to those whose name holds the text typed.
 */
class StudiesTest : FromStart() {
    @Test
    fun chartOpensItsStudies() {
        app.signIn()
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("1 minute")
        app.clickView(R.id.chart_studies_button)
        val shown = app.settle(500) { "Margin rate" !in it && "Loading" !in it }
        check("Margin rate" !in shown && "Loading" !in shown) { "studies list not opened or not loaded; shown: $shown" }
        app.clickView(R.id.study_setting_switch_legend)
        app.click("Add")
        app.waitFor("Relative strength index")
        app.views(EditText::class.java).single { it.isShown && it.hint?.toString() == "Search studies" }.setText("moving")
        val found = app.settle(500) { "Relative strength index" !in it }
        check(found.containsAll(listOf("Simple moving average", "Exponential moving average")) && "Relative strength index" !in found) { "search did not narrow the studies; shown: $found" }
    }
}
