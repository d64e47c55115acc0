/*
 * Drives a passcode entry screen. Inputs arrive through onAction and reduce routes them; they
 * either change the Data state or emit one of two Effects. On creation it reads once whether
 * biometrics are active, stores that, and opens a biometric prompt at once if so. Typed digits
 * collect in Data.code until they reach pinInter.pinLength, then are checked. A wrong code clears
 * the entry and lowers attemptsLeft, and running out resets the stored passcode and emits Fail. A
 * successful check on either path sets the loading state, then emits Success 200 ms later.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter

import android.os.Parcelable
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.log.LoggerFactory
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.log.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.parcelize.Parcelize
import org.koin.core.error.InstanceCreationException

internal class PasscodeEnterViewModel(
    private val pinInter: PasscodeInteractor,
    private val bioInter: BiometricInteractor,
    private val loginInter: LoginInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker,
) : ScreenViewModel<PasscodeEnterViewModel.Data, PasscodeEnterViewModel.Effect>(
    initialDataState = PasscodeEnterViewModel.Data(passcodeLength = pinInter.pinLength),
) {
    private val logger: Logger = LoggerFactory.create("PasscodeEnterViewModel")

    /**
     * Every Input sent here is handled by reduce.
     */
    val onAction = input(::reduce)

    init {
        launch {
            // If creating the biometric dependency fails, biometrics count as off, so passcode
            // entry still works.
            val isBiometricEnabledFlow = try {
                bioInter.isActive()
            } catch (ex: InstanceCreationException) {
                logger.e("InstanceCreationException: PasscodeEnterViewModel", ex)
                flowOf(false)
            }

            // Only the first value is taken, so later changes to the biometric setting are not
            // followed.
            val isBiometricEnabled = isBiometricEnabledFlow.first()
            applyReducer { copy(isBiometricActive = isBiometricEnabled) }
            if (isBiometricEnabled) onBiometricLoginClick()
        }
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            is Input.KeyClick -> onKeyClick(input.key)
            Input.BiometricClick -> onBiometricLoginClick()
            Input.BackspaceClick -> {
                analytics.logEvent(Events.Passcode.Enter.Finish.Cancel)
                // On an empty code dropLast gives an empty string, so extra backspaces do nothing.
                applyReducer { copy(code = code.dropLast(1)) }
            }
            Input.ForgotPasscode -> {
                analytics.logEvent(Events.Passcode.Enter.Forgot)
                // Forgetting the passcode ends the same way as running out of attempts: stored
                // passcode reset, then Fail.
                pinInter.reset()
                emitEffect(Effect.Fail)
            }
        }
    }

    private fun onKeyClick(key: Int) {
        withState onState@{ data ->
            val code = data.code + key
            updateData(data.copy(code = code))
            // Codes shorter than pinInter.pinLength only accumulate; validation runs once the
            // length matches.
            if (code.length != pinInter.pinLength) return@onState
            // The code is checked as the bytes of its digit string.
            if (pinInter.validate(code.toByteArray())) {
                applyReducer { setLoading() }
                delay(200)
                emitEffect(Effect.Success)
                return@onState
            }
            analytics.logEvent(Events.Passcode.Enter.Error)
            // A null attemptsLeft means no failure yet, so counting starts from
            // pinInter.attemptLimit: with 5, the first wrong entry leaves 4.
            val attemptsLeft = (data.attemptsLeft ?: pinInter.attemptLimit) - 1
            // The copy is built from the same snapshot, so it replaces the code with an empty one.
            updateData(data.copy(code = "", attemptsLeft = attemptsLeft))

            // Out of attempts: drop the stored passcode and report failure
            if (attemptsLeft <= 0) {
                pinInter.reset()
                delay(500)
                emitEffect(Effect.Fail)
            }
        }
    }

    private suspend fun onBiometricLoginClick() {
        try {
            // A BiometricException goes to the notifier and leaves the state as it was, so the
            // user can still type the passcode.
            bioInter.validate()
            applyReducer { setLoading() }
            delay(200L)
            emitEffect(Effect.Success)
        } catch (ex: BiometricException) {
            notifier.error(ex)
        }
    }

    /**
     * Hides the biometric option and marks loading, which also makes isSubmittable false.
     */
    private fun Data.setLoading() = copy(
        isBiometricActive = false,
        passcodeLoading = true,
    )

    @Parcelize
    data class Data(
        val code: String = "",
        val attemptsLeft: Int? = null,
        val passcodeLength: Int = 0,
        val isBiometricActive: Boolean = false,
        val passcodeLoading: Boolean = false,
    ) : Parcelable, ScreenViewModel.DataState {
        // True only when at least one digit is entered and no success is being shown.
        val isSubmittable
            get() = code.length > 0 && !passcodeLoading
    }

    sealed interface Input {
        data class KeyClick(val key: Int) : Input
        data object BiometricClick : Input
        data object ForgotPasscode : Input
        data object BackspaceClick : Input
    }

    /**
     * Fail follows a forgotten passcode or exhausted attempts; Success follows a valid passcode or
     * biometric check.
     */
    sealed interface Effect {
        data object Fail : Effect
        data object Success : Effect
    }
}
