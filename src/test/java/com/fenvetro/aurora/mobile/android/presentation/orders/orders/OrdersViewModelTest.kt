/*
 * Builds OrdersViewModel through its factory, giving it Providers over one StandInSession so that
 * its repo reads the session's orders api. The test logs in and issues a limit order for AAPL. It
 * waits for the first order group to appear, confirms the cancel of that group, and then waits for
 * the group list to be empty.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo_Factory
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO
import com.fenvetro.pipestone.common.api.Decimal
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the orders screen's view model as the app wires it: a resting order shows, cancelling it removes it. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {
    private val session = StandInSession()
    /**
     * get() builds the view model when the test instance is created, so it already exists before
     * logIn runs.
     */
    private val vm = OrdersViewModel_Factory.create(Provider { OrdersRepo_Factory.newInstance(session.api.orders()) },
        Provider { session.notifier }, Provider { Analytics.MANAGER }, Provider { session.errors }, Provider { session.reporter }).get()

    /**
     * Stops the session after each test, whether the test passed or failed.
     */
    @After
    fun stop() = session.stop()

    private fun data() = session.data<OrdersViewModel.Data>(vm)

    @Test
    fun restingOrderShowsAndCancelRemovesIt() {
        session.logIn()
        session.issue("AAPL", LimitOrderTemplateTO().apply {
            quantity = Decimal.compose(10.0, 0, 0)
            price = Decimal.compose(1.0, 0, 0)
        })
        // firstOrNull yields null while there is no data or no group yet.
        val group = session.await { data()?.groups?.firstOrNull() }
        assertNotNull(group)
        // single() fails unless the group holds exactly one order.
        assertEquals("AAPL", group!!.orders.single().instrument.symbol)

        vm.onAction(OrdersViewModel.Input.OnOrderCancelConfirm(group))
        // takeIf returns the list only when it is empty, so a non-null result means the cancelled
        // group is gone.
        assertNotNull(session.await { data()?.groups?.takeIf { it.isEmpty() } })
    }
}
