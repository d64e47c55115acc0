/*
 * Builds the buy/sell store for EUR/USD from the session's trading Koin graph, collects its labels
 * into a list and reads state and effects through session.await. The user is signed in before the
 * store is fetched and init is called. The sell click is sent only after a quote with a positive
 * bid has arrived.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import com.arkivanov.mvikotlin.core.rx.observer
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The buy/sell store as the Koin modules build it, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BuySellStoreTest {
    private val session = StandInSession()
    private val koin = session.tradingKoin()

    @After
    fun stop() = session.stop()

    @Test
    fun quotesReachTheButtonsAndASellOpensTheAccountsForm() {
        session.logIn()
        // parametersOf passes the instrument symbol to the Koin definition that builds the store.
        val store = koin.get<BuySellContract> { parametersOf("EUR/USD") }
        val labels = mutableListOf<BuySellContract.BuySellEffect>()
        // Labels are collected from the start, so an effect emitted right after the click is not
        // missed.
        store.labels(observer(onNext = { labels += it }))
        store.init()

        // Loading alone is not enough; a positive bid shows that a real quote has reached the
        // state.
        val state = session.await { store.state.takeIf { !it.isLoading && it.quote.bid.toDouble() > 0.0 } }
        assertNotNull(state)
        assertTrue(state!!.tradingAllowed)
        assertTrue(state.quote.ask > state.quote.bid)

        // No account chosen yet: the current one is demo's last, the cash account 1002.
        store.accept(BuySellContract.BuySellIntent.OnSellClick.INSTANCE)
        // The label arrives asynchronously after accept, so it is awaited rather than read at
        // once.
        assertEquals(
            BuySellContract.BuySellEffect.OpenNewOrderForm("EUR/USD", OrderFormType.Cash, false),
            session.await { labels.firstOrNull() },
        )
    }
}
