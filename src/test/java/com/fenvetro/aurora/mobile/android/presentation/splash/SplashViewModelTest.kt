/*
 * Builds SplashViewModel through its factory from Providers: real passcode, user and config
 * objects over one temp DataStore, a PipeFactory proxy, a connection whose state never changes,
 * and analytics that drop every event. nextScreen makes a new view model on each call, subscribes
 * for its first result, sends Loaded, and turns the main looper until that result arrives. The
 * test moves the stored state forward step by step: fresh prefs, then the signup screen enabled,
 * then a start from signup, then a stored last user. It reads the effect at each step.
 */
package com.fenvetro.aurora.mobile.android.presentation.splash

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionState
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.aurora.mobile.pipes.PipeFactory
import com.fenvetro.aurora.mobile.pipes.api.AuthApi
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl
import com.fenvetro.aurora.mobile.crashreports.logging.LoggingReporter
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start: the splash sends a first start to the welcome (sign-up) screen, a start back from
 * sign-up to the login form, and a known last user to the last user's login.
 */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val prefs = PreferenceDataStoreFactory.create(scope = scope) {
        File.createTempFile("splash", ".preferences_pb").apply { delete() }
    }
    private val user = CurrentUserInteractor(scope, prefs)
    private val analytics = object : AnalyticsManager {
        override fun init() = Unit
        override fun identify(user: String, domain: String?) = Unit
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
    }
    /**
     * A dynamic proxy on which every PipeFactory call returns null.
     */
    private val pipes = Proxy.newProxyInstance(PipeFactory::class.java.classLoader, arrayOf(PipeFactory::class.java)) { _, _, _ -> null } as PipeFactory
    private val connection = object : ConnectionStateAware {
        // Each call returns a new MutableStateFlow holding one anonymous state that never changes.
        override fun state() = MutableStateFlow<ConnectionState>(object : ConnectionState {})
    }

    private fun nextScreen(fromSignup: Boolean): SplashViewModel.Effect {
        // A fresh view model on each call, so each one reads the shared prefs and user as they
        // stand at that moment.
        val vm = SplashViewModel_Factory.create(
            { user },
            { PasscodeInteractor_Factory.newInstance(PasscodeRepo_Factory.newInstance(prefs), AuthRepo_Factory.newInstance(prefs), OnboardRepo_Factory.newInstance(prefs), scope) },
            { ExternalLinksInteractor(AuthApi(pipes), analytics) },
            { AppConfigRepo(prefs, context) },
            { analytics },
            { connection },
            { ErrorI18NImpl(context) },
            { LoggingReporter() },
        ).get()
        var effect: SplashViewModel.Effect? = null
        // Launched before the Loaded action is sent; first() stops collecting after one result,
        // and the cast throws if that result is not an Effect.
        scope.launch { effect = vm.results().first() as SplashViewModel.Effect }
        vm.onAction(SplashViewModel.Input.Loaded(fromSignup))
        // The view model runs on the main looper: let it work until the effect arrives.
        repeat(250) {
            // Runs every task now due on the main looper; effect is written from the IO scope and
            // read here.
            shadowOf(Looper.getMainLooper()).idle()
            effect?.let { return it }
            Thread.sleep(20)
        }
        // Reached after 250 rounds of at least 20 ms (about 5 s), with the current screen state in
        // the message.
        error("no effect; the screen shows ${vm.stateFlow().value}")
    }

    @Test
    fun firstStartLoginFormOrWelcomeThenLastUser() {
        // With fresh prefs the signup screen is off, so a first start goes to LoginForm rather
        // than Welcome.
        assertEquals(SplashViewModel.Effect.LoginForm, nextScreen(fromSignup = false))
        // The flag is written into the shared prefs, so only view models built after this line see
        // it.
        runBlocking { AppConfigRepo(prefs, context).signupScreenEnabled.set(true) }
        assertEquals(SplashViewModel.Effect.Welcome, nextScreen(fromSignup = false))
        // Even with signup enabled, a start coming back from signup goes to the login form.
        assertEquals(SplashViewModel.Effect.LoginForm, nextScreen(fromSignup = true))

        runBlocking { user.updateUser("demo") }
        // With a stored last user, a start that is not from signup goes to that user's login.
        assertEquals(SplashViewModel.Effect.LoginLastUser, nextScreen(fromSignup = false))
    }
}
