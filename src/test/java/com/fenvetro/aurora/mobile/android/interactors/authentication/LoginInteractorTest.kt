/*
 * Drives LoginInteractor over a real client connected to StandInServer through StandInSession, and
 * follows AuthStateContext as it moves between NotAuthorized, AuthorizationPending and Authorized.
 * Each test touches the lazy login before starting the pipes without a forced restart. Each login
 * call gets at most ten seconds. After every test, the session's scope, client and server are
 * stopped.
 */
package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with user name and password through LoginInteractor and the app's client, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginInteractorTest {
    private val session = StandInSession()
    private val auth get() = session.auth
    private val login get() = session.login

    @After
    fun stop() = session.stop()

    @Test
    fun wrongPasswordIsRefusedWithServerErrorThenRightOneAuthorizes() = runBlocking {
        // Reading login builds the lazy LoginInteractor, and with it the AuthStateContext it
        // takes, before the pipes start.
        login
        session.pipes.start(false)
        try {
            withTimeout(10_000) { login.login("demo", "wrong") }
            fail("a wrong password must be refused")
        } catch (e: ApiException) {
            assertEquals("error_invalid_credentials", e.errorCode)
            assertEquals("Wrong user name or password", e.message)
        }
        // A refused login leaves the state pending rather than NotAuthorized, and the next call on
        // the same connection still succeeds.
        assertTrue(auth.state().value is AuthorizationPending)

        withTimeout(10_000) { login.login("demo", "demo123") }
        assertTrue(auth.state().value is Authorized)
        assertNotNull(session.authRepo.token().get().first())
    }

    /** Once the session is dropped (as logging out does), the saved session key signs in again. */
    @Test
    fun savedSessionKeyLogsInAgainOnANewSession() = runBlocking {
        login
        session.pipes.start(false)
        withTimeout(10_000) { login.login("trader", "secret") }

        // restartAuth drops the session, so the pipes are started again before signing in with the
        // token the first login saved in authRepo's prefs.
        auth.restartAuth()
        assertTrue(auth.state().value is NotAuthorized)
        session.pipes.start(false)
        withTimeout(10_000) { login.loginViaSavedToken() }
        assertTrue(auth.state().value is Authorized)
    }
}
