/*
 * Builds the chart store for EUR/USD from the session's trading Koin graph after sign-in, with the
 * order indicators preference switched off. The store then waits for a state holding bars, the
 * instrument, the account cash type and the loaded disabled features. The preference is written
 * before the store is fetched, so the store's first read already sees it off. A price derived from
 * the last bar's close is then sent as a new-order click. The label that comes back is checked for
 * side, order type and rounded price.
 */
package com.fenvetro.aurora.mobile.common.feature.chart

import com.arkivanov.mvikotlin.core.rx.observer
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewFeature
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import java.math.RoundingMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import shared.SharedConfigRepo

/** The chart store as the Koin modules build it, on the stand-in server and the signed-in user's preferences. */
@RunWith(RobolectricTestRunner::class)
class ChartStoreTest {
    private val session = StandInSession()
    private val koin = session.tradingKoin()

    @After
    fun stop() = session.stop()

    @Test
    fun switchedOffOrderLinesAreDisabledAndATapBelowTheLastCloseOpensABuyLimit() {
        session.logIn()
        // runBlocking makes the preference write finish before the store exists.
        runBlocking { koin.get<SharedConfigRepo>().setOrderIndicators(false) }
        val store = koin.get<ChartFeature> { parametersOf("EUR/USD") }
        val labels = mutableListOf<ChartFeature.ChartEvent>()
        store.labels(observer(onNext = { labels += it }))
        store.init()

        // All four fields are required, since the checks below read the disabled features, the
        // symbol info and the last bar.
        val state = session.await { store.state.takeIf { it.isDisabledFeaturesLoaded && it.bars != null && it.instrument != null && it.accountCashType != null } }
        assertNotNull(state)
        assertEquals(setOf(TradingViewFeature.OrderIndicators), state!!.disabledFeatures)
        // A price scale of 100000 is 10^5, the same five decimals used for rounding below.
        assertEquals(100000L, state.symbolInfo!!.pricescale)

        // A price 0.001234 below the last close: a buy limit at that price to the instrument's 5 decimals.
        val price = state.bars!!.bars.last().close.toBigDecimalRequired().subtract("0.001234".toBigDecimal())
        store.accept(ChartFeature.ChartAction.NewOrderButtonClick(Decimal(price.toPlainString())))
        val order = session.await { labels.filterIsInstance<OpenNewOrderForm>().firstOrNull() }
        assertNotNull(order)
        assertTrue(order!!.isBuy)
        assertEquals(NewOrderType.Limit, order.orderType)
        // Continuing the example, HALF_UP to five decimals gives 1.08377, which is the price the
        // label must carry.
        assertEquals(price.setScale(5, RoundingMode.HALF_UP), order.price.toBigDecimalRequired())
    }
}
