/*
 * Wires LoginViewModel from its factory to the session's app config and LoginInteractor, real
 * external-links and environment interactors, and a connection state that never changes. User
 * name, password and Login actions all go through onAction. The test first waits for a refused
 * attempt to show up in data with both field errors, then waits for the Login result after the
 * right password.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionState
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo_Factory
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the login screen's view model as the app wires it, against the stand-in server: a wrong password marks both fields, the right one finishes the screen. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val session = StandInSession()
    private val vm = with(session) {
        // EnvRepo gets the session's scope, context and prefs, so environment choices are stored
        // alongside the rest of the session.
        val envs = EnvInteractor_Factory.newInstance(7L, 3, EnvRepo_Factory.newInstance(Dispatchers.IO, scope, ctx, prefs))
        // Each call returns a new flow holding one anonymous state that is never updated, so the
        // view model sees no connection changes.
        val connection = object : ConnectionStateAware {
            override fun state() = MutableStateFlow<ConnectionState>(object : ConnectionState {})
        }
        injected(LoginViewModel_Factory.newInstance(appConfig, login, ExternalLinksInteractor_Factory.newInstance(api.auth(), Analytics.MANAGER),
            Lazy { error("no biometrics on this device") }, envs, notifier, Analytics.MANAGER, connection))
    }

    @After
    fun stop() = session.stop()

    /**
     * Null until the view model has reached its Data state.
     */
    private fun data() = session.data<LoginViewModel.Data>(vm)

    private fun logIn(user: String, password: String) {
        vm.onAction(LoginViewModel.Input.LoginChanged(user))
        vm.onAction(LoginViewModel.Input.PasswordChanged(password))
        // The fields are set before Login, so the login action works on the values just typed.
        vm.onAction(LoginViewModel.Input.Login)
    }

    @Test
    fun wrongPasswordMarksBothFieldsThenRightOneFinishes() {
        session.pipes.start(false)
        logIn("demo", "wrong")
        // incorrectAttemptsCount reaching 1 marks the refusal; both fields must then carry their
        // error hint resources.
        val refused = session.await { data()?.takeIf { it.incorrectAttemptsCount == 1 } }!!
        assertEquals(R.string.login_login_error_hint, refused.loginError?.resId)
        assertEquals(R.string.login_password_error_hint, refused.passwordError?.resId)

        logIn("demo", "demo123")
        // The result is awaited like any one-off effect, with 10 ms polls between looper idles.
        assertEquals(LoginViewModel.Result.Login, session.await { runBlocking { withTimeoutOrNull(10) { vm.results().first() } } })
    }
}
