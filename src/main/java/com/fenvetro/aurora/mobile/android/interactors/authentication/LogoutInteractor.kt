package com.fenvetro.aurora.mobile.android.interactors.authentication

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor
import com.fenvetro.aurora.mobile.android.repos.AuthRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.crashreports.core.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoutInteractor(
    private val authRepo: AuthRepo,
    private val pushTokenInteractor: PushTokenInteractor,
    private val reporter: Reporter,
    private val authStateContext: com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext,
    private val biometricInter: BiometricInteractor,
    private val passcodeInter: PasscodeInteractor,
    private val appScope: CoroutineScope,
) {
    suspend fun logout() {
        // The token and the core session key are cleared before the auth restart so the restarted
        // flow starts with no stored credentials.
        authRepo.token().set(null)
        authRepo.coreSessionId().set(null)
        authRepo.coreSessionCode().set(null)
        // Passcode and biometric settings are reset so a later sign-in cannot unlock with the
        // previous user's credentials.
        passcodeInter.reset()
        biometricInter.reset()
        authStateContext.restartAuth()
        // Push token removal runs detached in the app scope, so logout returns without waiting on
        // the network and API or IO errors rethrown there never reach this caller.
        appScope.launch { removePushToken() }
    }

    /**
     * Unlike logout, stored tokens, passcode and biometrics are kept, and removal runs inline, so
     * its API and IO errors reach the caller.
     */
    suspend fun restartAndRemovePushToken() {
        authStateContext.restartAuth()
        removePushToken()
    }

    private suspend fun removePushToken() {
        // API and IO errors propagate to the caller; any other failure is only reported
        try {
            pushTokenInteractor.removePushToken()
        } catch (e: ApiException) {
            throw e
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            reporter.nonFatalError(e)
        }
    }
}
