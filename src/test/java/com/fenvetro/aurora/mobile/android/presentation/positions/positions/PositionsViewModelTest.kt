/*
 * Builds PositionsViewModel through its factory, giving it Providers over one StandInSession,
 * which supplies its positions api, current account, notifier, errors and reporter. The test logs
 * in and issues a market order for AAPL so that a position opens on the server. It waits for that
 * position to show, confirms its close, and then waits until the list is empty.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo_Factory
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.editor.template.MarketOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the positions screen's view model as the app wires it: a position opened on the server shows, closing it removes it. */
@RunWith(RobolectricTestRunner::class)
class PositionsViewModelTest {
    private val session = StandInSession()
    /**
     * get() builds the view model when the test instance is created, so it already exists before
     * logIn runs.
     */
    private val vm = PositionsViewModel_Factory.create(Provider { PositionsRepo_Factory.newInstance(session.api.positions()) },
        Provider { session.currentAccount }, Provider { session.notifier }, Provider { Analytics.MANAGER },
        Provider { session.errors }, Provider { session.reporter }).get()

    /**
     * Stops the session after each test, whether the test passed or failed.
     */
    @After
    fun stop() = session.stop()

    private fun data() = session.data<PositionsViewModel.Data>(vm)

    @Test
    fun openedPositionShowsAndClosingItRemovesIt() {
        session.logIn()
        session.issue("AAPL", MarketOrderTemplateTO().apply { quantity = Decimal.compose(10.0, 0, 0) })
        // firstOrNull yields null while there is no data or no position yet.
        val position = session.await { data()?.positions?.firstOrNull() }
        assertNotNull(position)
        assertEquals("AAPL", position!!.instrument.symbol)

        vm.onAction(PositionsViewModel.Input.OnPositionCloseConfirmClick(position))
        // takeIf returns the list only when it is empty, so a non-null result means the closed
        // position is gone.
        assertNotNull(session.await { data()?.positions?.takeIf { it.isEmpty() } })
    }
}
