package com.fenvetro.aurora.mobile.android.presentation.splash

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateAware
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

/**
 * The start screen: shows the splash and decides where the app goes next. A stored passcode
 * unlocks the saved credentials; a known user is offered to continue (a session still signed in
 * goes on to main from there); otherwise the welcome (sign-up) screen while it is enabled, or the
 * login form.
 */
class SplashViewModel(
    private val user: CurrentUserInteractor,
    private val passcode: Lazy<PasscodeInteractor>,
    private val externalLinks: ExternalLinksInteractor,
    private val appConfig: AppConfigRepo,
    private val analytics: AnalyticsManager,
    private val connectionStateAware: ConnectionStateAware,
) : ScreenViewModel<SplashViewModel.Data, SplashViewModel.Effect>() {

    val onAction = input(::reduce)

    /**
     * True when the splash is reached by closing the sign-up screen, so it is not offered again.
     */
    private var fromSignup = false

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.Loaded -> {
                fromSignup = input.fromSignup
                start()
            }

            Input.Retry -> start()
        }
    }

    private suspend fun start() {
        try {
            showLoading()
            setData(Data)
            sendEffect(nextScreen())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            analytics.logEvent("splash_error", mapOf("message" to (e.message ?: e.toString())))
            setError(e)
        }
    }

    private suspend fun nextScreen(): Effect {
        // user() emits only once a user is stored, so a first start must not wait on it.
        val lastUser = user.storedUser()
        if (!lastUser.isNullOrBlank()) {
            // Loads the passcode interactor only here: the passcode is kept in the stored user's
            // settings, and nothing else on the splash needs it.
            if (passcode.get().observeState.first()) return Effect.Passcode
            return Effect.LoginLastUser
        }
        if (!fromSignup && appConfig.signupScreenEnabled.get().first()) return Effect.Welcome
        return Effect.LoginForm
    }

    sealed interface Input {
        data class Loaded(val fromSignup: Boolean) : Input
        data object Retry : Input
    }

    sealed interface Effect {
        data object Welcome : Effect
        data object LoginForm : Effect
        data object Passcode : Effect
        data object Main : Effect
        data object LoginLastUser : Effect
    }

    @Parcelize
    data object Data : ScreenViewModel.DataState
}
