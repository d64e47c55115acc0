/*
 * Tries to sign the last user back in with a saved token and reports how that ended. UI inputs go
 * to reduce, which switches the shown screen variant, starts a token login or logs out.
 * loginWithToken keeps its coroutine in loginJob, so a new attempt is skipped while one is active.
 * Each attempt either finishes the screen with a LoginResult or leaves the state in LoginFailed,
 * from which Retry starts over.
 */
package com.fenvetro.aurora.mobile.android.presentation.last_user

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.log.LoggerFactory
import app.LoginAttemptEvent
import app.LoginFailedEvent
import app.LoginRequiredEvent
import app.LoginSuccessEvent
import javax.inject.Inject
import javax.inject.Provider as Supplier
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import com.fenvetro.aurora.mobile.android.errors.SessionExpiredException
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateAware
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class LastUserLoginViewModel @Inject constructor(
        private val auth: AuthStateAware,
        private val loginInteractor: LoginInteractor,
        private val notifier: Notifier,
        private val analytics: AnalyticsTracker,
        private val logoutInteractor: Supplier<LogoutInteractor>
) : ScreenViewModel<LastUserLoginViewModel.State, LastUserLoginViewModel.LoginResult>(LastUserLoginViewModel.State()) {

    private val logger = LoggerFactory.create("LastUserLoginViewModel")

    /**
     * Entry point for UI events; the input helper wires each Input to reduce.
     */
    val input: (Input) -> Unit = input(this, ::reduce)

    @Parcelize
    data class State(val screenType: @RawValue ScreenType? = null) : ScreenViewModel.DataState {
        sealed interface ScreenType {
            data object Splash : ScreenType
            data object Passcode : ScreenType
            @JvmInline
            value class LoginFailed(val throwable: Throwable) : ScreenType
        }
    }

    sealed interface Input {
        data object FromSplash : Input
        data object CheckLogin : Input
        data object FromPasscode : Input
        data object Retry : Input
        data object LogOut : Input
    }

    sealed interface LoginResult {
        data object Success : LoginResult
        data object LoginRequired : LoginResult
    }

    /**
     * Last launched login coroutine; loginWithToken checks it to avoid running two attempts at
     * once.
     */
    private var loginJob: Job? = null

    fun loginWithToken() {
        if (loginJob?.isActive == true) {
            logger.i("Authorization by token is already in progress, skip")
            return
        }
        loginJob = launch {
            logger.i("Trying to login user with saved token...")
            analytics.logEvent(LoginAttemptEvent)
            // The attempt event is already logged, but an authorized user finishes with Success
            // without calling the interactor.
            if (auth.state().value is Authorized) {
                logger.i("Already authorized")
                finish(LoginResult.Success)
                return@launch
            }
            try {
                loginInteractor.loginViaSavedToken()
                logger.i("Login user with saved token - Success")
                analytics.logEvent(LoginSuccessEvent)
                finish(LoginResult.Success)
            } catch (e: SessionExpiredException) {
                logger.e(message = "Login user with saved token - session expired - Login Required", throwable = e)
                analytics.logEvent(LoginRequiredEvent)
                logout()
            } catch (e: ApiException) {
                logger.e(message = "Login user with saved token - API exception, Login Failed", throwable = e)
                // ApiException and IOException do not finish the screen; the state moves to
                // LoginFailed and waits for Retry or LogOut.
                updateState { it.copy(screenType = State.ScreenType.LoginFailed(e)) }
                // The event text falls back to the class name when the exception has no message.
                analytics.logEvent(LoginFailedEvent(e.message ?: ApiException::class.java.name))
            } catch (e: IllegalStateException) {
                // IllegalStateException is read as no saved token, so the screen finishes with
                // LoginRequired without logging out.
                logger.e(message = "Login user with saved token - no token - Login Required", throwable = e)
                analytics.logEvent(LoginRequiredEvent)
                finish(LoginResult.LoginRequired)
            } catch (e: IOException) {
                logger.e(message = "Login user with saved token - Failed. Ask the user if should retry", throwable = e)
                updateState { it.copy(screenType = State.ScreenType.LoginFailed(e)) }
                analytics.logEvent(LoginFailedEvent(e.message ?: e::class.java.name))
            }
        }
    }

    private fun reduce(input: Input) {
        when (input) {
            is Input.CheckLogin -> loginWithToken()
            is Input.FromPasscode -> updateState { it.copy(screenType = State.ScreenType.Passcode) }
            is Input.FromSplash -> updateState { it.copy(screenType = State.ScreenType.Splash) }
            is Input.Retry -> {
                // Goes back to Splash before retrying; if an attempt is still active,
                // loginWithToken skips, and only the state changes.
                updateState { it.copy(screenType = State.ScreenType.Splash) }
                loginWithToken()
            }
            is Input.LogOut -> {
                launch { logout() }
            }
        }
    }

    private suspend fun logout() {
        // The logout interactor is taken from the provider only when a logout actually runs.
        runCatching { logoutInteractor.get().logout() }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                    notifier.error(error)
                }
        // Runs whether or not logout failed, so the screen always ends with LoginRequired.
        finish(LoginResult.LoginRequired)
    }
}
