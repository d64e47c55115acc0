/*
 * Runs biometric setup once when the view model is created: it reads the current status, tries
 * enrollment if needed, then prompts for validation and enables the feature on success. Every path
 * ends in exactly one sendUnit call, and errors go to the notifier instead of being thrown.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_setup

import com.fenvetro.aurora.mobile.android.errors.NoBiometricHardwareException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor.Status
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender
import kotlinx.coroutines.flow.first

class BiometricSetupViewModel(private val interactor: BiometricInteractor, private val notifier: NotificationSender) :
    StateViewModel(Unit) {

    init {
        launchInScope {
            // prompt() finishes on its own, so only the other branches finish here
            val finish = when (interactor.status.first()) {
                Status.ENROLLED -> {
                    prompt()
                    false
                }
                // When enrollment still leaves NOT_ENROLLED, setup finishes without reporting an
                // error.
                Status.NOT_ENROLLED -> when (interactor.enroll()) {
                    Status.ENROLLED -> {
                        prompt()
                        false
                    }
                    Status.NOT_ENROLLED -> {
                        true
                    }
                    Status.UNAVAILABLE -> {
                        notifier.error(NoBiometricHardwareException())
                        true
                    }
                }
                Status.UNAVAILABLE -> {
                    notifier.error(NoBiometricHardwareException())
                    true
                }
            }
            if (finish) {
                sendUnit(this@BiometricSetupViewModel)
            }
        }
    }

    private suspend fun prompt() {
        try {
            interactor.validate()
            // This runs only if validate() returns normally; any throw skips enabling.
            interactor.isEnabled.set(true)
        } catch (e: Throwable) {
            notifier.error(e)
        }
        // This runs after success or failure alike, so the screen always finishes.
        sendUnit(this)
    }
}
