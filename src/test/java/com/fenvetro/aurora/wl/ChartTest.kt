package com.fenvetro.aurora.wl

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.ui.BundleXmlUtil
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView
import com.fenvetro.dxmarket.library.R
import org.junit.Test

/**
 * The chart of EUR/USD opens on the period a user coming from the version that kept the chart's
 * state in SharedPreferences saved there, switches its period (the period selector's pick shows on
 * the chart's period button) and its type (the type selector lists the chart types and closes on a
 * pick), and draws the account's positions in it when its portfolio button picks them.
 */
class ChartTest : FromStart() {
    @Test
    fun chartSwitchesPeriodAndType() {
        // The trader comes from the version that kept the chart's state in SharedPreferences.
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("!DXprefs!.trader", Context.MODE_PRIVATE).edit()
            .putString(".chart_state", BundleXmlUtil.bundleToXml(Bundle().apply { putString("period", "MIN15") }))
            .commit()
        app.signIn("trader", "secret")
        app.click("Search")
        app.type("search", "EUR")
        app.waitFor("Euro vs US Dollar")
        app.click("Euro vs US Dollar")
        app.waitFor("15 minutes")
        app.clickView(R.id.chart_period_button)
        app.waitFor("Chart period")
        app.click("5m")
        val period = app.settle(500) { "5 minutes" in it && "Chart period" !in it }
        check("5 minutes" in period && "15 minutes" !in period) { "period not switched; shown: $period" }
        app.clickView(R.id.chart_type_button)
        app.waitFor("Chart type")
        app.click("Line")
        val type = app.settle(500) { "Chart type" !in it }
        check("Chart type" !in type && "5 minutes" in type) { "type selector not closed; shown: $type" }
        // The portfolio button goes from none to the orders (the trader has none) to the positions:
        // the trader's two EUR/USD positions, opened at one price, draw as one stack of two.
        check(drawnOnChart().isEmpty()) { "portfolio drawn before it is picked: ${drawnOnChart()}" }
        app.clickView(R.id.chart_portfolio_button)
        app.clickView(R.id.chart_portfolio_button)
        app.settle(500) { "x 2" in drawnOnChart() }
        check("x 2" in drawnOnChart()) { "the positions are not drawn on the chart: ${drawnOnChart()}" }
    }

    /** The texts the chart draws (its portfolio bubbles). */
    private fun drawnOnChart(): List<String> = app.drawnTexts(app.views(ChartView::class.java).first { it.isShown })
}
