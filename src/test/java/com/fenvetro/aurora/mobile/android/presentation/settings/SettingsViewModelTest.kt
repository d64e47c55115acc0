/*
 * Builds SettingsViewModel by hand from the session's prefs, api, scope, ctx, pipes and appConfig,
 * creating each repo and interactor through its factory and handing the result to the session's
 * injected. The test reads the initial one-click trading flag, toggles it, and waits until the
 * flag is on and no longer loading. It then builds a second view model over the same prefs and
 * checks that it starts with the flag on. So the value has to pass through SettingsRepo's storage
 * rather than live only in the first view model's state.
 */
package com.fenvetro.aurora.mobile.android.presentation.settings

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor_Factory
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.StandInSession
import com.fenvetro.aurora.mobile.android.presentation.base.errors.ErrorI18NImpl_Factory
import com.fenvetro.aurora.mobile.android.presentation.notification.AppNotificationChannel_Factory
import com.fenvetro.aurora.mobile.android.repos.AuthRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo_Factory
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo_Factory
import com.fenvetro.aurora.mobile.crashreports.core.ErrorReports
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through the settings screen's view model as the app wires it: one-click trading switched on is kept for the next settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Logged in once at construction, before either view model exists.
     */
    private val s = StandInSession().apply { logIn() }

    /**
     * Each call builds a fresh set of repos and interactors; between calls they share only the
     * session's members and the global ErrorReports.REPORTER and Analytics.MANAGER.
     */
    private fun settings() = s.run {
        val reporter = ErrorReports.REPORTER
        val auth = AuthRepo_Factory.newInstance(prefs)
        val onboard = OnboardRepo_Factory.newInstance(prefs)
        // auth and onboard go to both the biometric and the passcode interactor, and both of those
        // also go to LogoutInteractor.
        val biometric = BiometricInteractor_Factory.newInstance(BiometricRepo_Factory.newInstance(prefs), auth, onboard, ctx)
        val passcode = PasscodeInteractor_Factory.newInstance(PasscodeRepo_Factory.newInstance(prefs), auth, onboard, scope)
        // One SettingsRepo instance reaches both the view model and OneClickTradingInteractor.
        val settingsRepo = SettingsRepo_Factory.newInstance(prefs)
        val userRepo = UserRepo_Factory.newInstance(api.user())
        val account = CurrentAccountInteractor_Factory.newInstance(AccountsRepo_Factory.newInstance(scope, prefs, api.accounts()), reporter)
        injected(SettingsViewModel_Factory.newInstance(biometric, passcode, settingsRepo,
            OneClickTradingInteractor_Factory.newInstance(account, settingsRepo, appConfig),
            LogoutInteractor(auth, PushTokenInteractor_Factory.newInstance(userRepo, scope, ctx), reporter, AuthStateContext(scope, pipes, reporter), biometric, passcode, scope),
            userRepo, Analytics.MANAGER, AppNotificationChannel_Factory.newInstance(scope, ErrorI18NImpl_Factory.newInstance(ctx), ctx)))
    }

    /**
     * Stops the session after each test, whether the test passed or failed.
     */
    @After
    fun stop() = s.stop()

    @Test
    fun oneClickTradingSwitchedOnIsKept() {
        val vm = settings()
        // With fresh prefs the flag starts off; !! fails if await gives back null.
        assertEquals(false, s.await { s.data<SettingsViewModel.Data>(vm) }!!.useOneClickTrading)
        vm.onAction(SettingsViewModel.Input.ToggleOneClickTradingClick)
        // Waiting for loading to end as well as for the flag keeps the second view model from
        // reading the prefs before the toggle has finished.
        s.await { s.data<SettingsViewModel.Data>(vm)?.takeIf { it.useOneClickTrading && !it.isOneClickTradingLoading } }!!

        val again = settings()
        // A new view model over the same prefs starts with the flag already on.
        assertEquals(true, s.await { s.data<SettingsViewModel.Data>(again) }!!.useOneClickTrading)
    }
}
