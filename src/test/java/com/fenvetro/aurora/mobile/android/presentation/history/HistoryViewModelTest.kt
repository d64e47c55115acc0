/*
 * Signs in, issues a market order for AAPL through the session, and builds HistoryViewModel with
 * its generated factory over a HistoryInteractor and HistoryRepo on the server's history API. Once
 * the first data has arrived, choosing Today must produce a trade history entry for AAPL within
 * the await window. Every dependency comes from the session, so the order and the history share
 * one account.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor_Factory
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo_Factory
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the history screen's view model as the app wires it: a filled order shows in the trade history for the period. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun filledOrderShowsInTradeHistoryForThePeriod() {
        session.logIn()
        // Decimal.compose builds the quantity of 10; issue already asserts the order was accepted,
        // before the view model exists.
        session.issue("AAPL", MarketOrderTemplateTO().apply { quantity = Decimal.compose(10.0, 0, 0) })
        val vm = HistoryViewModel_Factory.create(Provider { session.currentAccount },
            Provider { HistoryInteractor_Factory.newInstance(HistoryRepo_Factory.newInstance(session.api.history()), session.currentAccount) },
            Provider { session.notifier }, Provider { session.errors }, Provider { session.reporter }).get()
        // The first Data must arrive before the period is changed, and a null after the wait fails
        // here.
        assertNotNull(session.await { session.data<HistoryViewModel.Data>(vm) })
        vm.onAction(HistoryViewModel.Input.PeriodSelectorItemPressed(HistoryViewModel.Period.Today))

        assertNotNull(session.await {
            // firstOrNull keeps await polling until an AAPL trade appears in the history for the
            // chosen period.
            session.data<HistoryViewModel.Data>(vm)?.history?.tradeHistoryItems?.firstOrNull { it.symbol == "AAPL" }
        })
    }
}
