/*
 * Checks, under Robolectric, the current-account interactor built on a real AccountsRepo over the
 * session's API. After login with no stored account, it must pick one. Setting another account
 * must change what the interactor emits and report that account's id and cash type as crash-report
 * attributes.
 */
package com.fenvetro.aurora.mobile.android.interactors

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account toolbar's current account and the account switch, through the repo and interactor against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CurrentAccountInteractorTest {
    private val session = StandInSession()
    private val reported = mutableMapOf<String, String>()
    /**
     * Only custom attributes are recorded, into reported, so the test can read what the interactor
     * tagged; both error calls are ignored.
     */
    private val reporter = object : Reporter {
        override fun fatalError(e: Throwable, attributes: Map<String, String>) = Unit
        override fun nonFatalError(e: Throwable, attributes: Map<String, String>) = Unit
        override fun setCustomAttribute(key: String, value: String) { reported[key] = value }
    }
    private val interactor = CurrentAccountInteractor_Factory.newInstance(
        AccountsRepo_Factory.newInstance(session.scope, session.prefs, session.api.accounts()), reporter)

    /**
     * Stops the session after each test, whether it passed or failed.
     */
    @After
    fun stop() = session.stop()

    @Test
    fun noStoredAccountShowsTheLastOneAndASwitchShowsAndReportsTheChosenOne() = runBlocking {
        session.logIn()
        // Bounds every wait on a flow's first value, so a flow that never emits fails the test
        // after 20 seconds instead of hanging.
        withTimeout(20_000) {
            assertEquals(1002, interactor.get().first().accountId)

            interactor.set(AccountKey(1001, "D1001"))
            val current = interactor.get().first()
            assertEquals(1001, interactor.id.first())
            assertEquals(CashType.MARGIN, current.cashType)
            assertTrue(current.accountMetrics.map { it.key }.containsAll(listOf(AccountMetricKey.EQUITY, AccountMetricKey.OPEN_PL)))
            // The attribute values are strings: the id as its decimal text and the cash type in
            // lower case.
            assertEquals("1001", reported["account_id"])
            assertEquals("margin", reported["account_cash_type"])
        }
    }
}
