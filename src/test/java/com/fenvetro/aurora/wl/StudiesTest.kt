package com.fenvetro.aurora.wl

import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * Job 23: the chart of EUR/USD opens its studies list (the chart's studies and their display
 * switches) in place of the instrument details.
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
        val shown = app.settle(500) { "Margin rate" !in it }
        check("Margin rate" !in shown) { "studies list not opened; shown: $shown" }
        app.clickView(R.id.study_setting_switch_legend)
    }
}
