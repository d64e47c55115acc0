/*
 * Builds LastUserLoginViewModel lazily over the session's auth context and LoginInteractor. Each
 * test sends CheckLogin and reads the first result. A token saved by an earlier login, after the
 * session has been restarted, leads to Success. With no saved token the result is LoginRequired.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the last user's view model as its factory builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LastUserLoginViewModelTest {
    private val session = StandInSession()
    private val vm by lazy {
        // The logout provider throws if asked for a value, so any path that reaches logout fails
        // the test.
        with(session) { injected(LastUserLoginViewModel_Factory.newInstance(auth, login, notifier, Analytics.MANAGER, Provider { error("no logout here") })) }
    }

    @After
    fun stop() = session.stop()

    private fun checkLogin(): LastUserLoginViewModel.LoginResult? {
        vm.input(LastUserLoginViewModel.Input.CheckLogin)
        // Waits about five seconds for an emitted result, polling with 10 ms timeouts; a null
        // after that fails the equality check.
        return session.await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } } as LastUserLoginViewModel.LoginResult?
    }

    @Test
    fun savedSessionSignsTheLastUserInAgain() {
        session.login
        session.pipes.start(false)
        // The login stores a token, and restartAuth then drops the session, so only the saved
        // token can sign the user in again.
        runBlocking { withTimeout(10_000) { session.login.login("trader", "secret") } }
        session.auth.restartAuth()
        session.pipes.start(false)
        assertEquals(LastUserLoginViewModel.LoginResult.Success, checkLogin())
    }

    @Test
    fun withoutSavedSessionTheLoginFormIsRequired() {
        // Touching login builds the interactor and auth context before the pipes start, as in the
        // saved-session test.
        session.login
        session.pipes.start(false)
        assertEquals(LastUserLoginViewModel.LoginResult.LoginRequired, checkLogin())
    }
}
