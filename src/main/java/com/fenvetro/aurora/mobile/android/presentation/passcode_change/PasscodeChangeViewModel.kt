/*
 * Runs a three-step passcode change: the user types the current passcode, then a new one, then the
 * new one again to confirm. UI events enter through actions and reach reduce, which moves an
 * immutable Data state forward with launchWithState, setState and updateState. A correct current
 * passcode moves to the New phase, while a wrong one uses up an attempt and logs the user out
 * after the last attempt. A matching confirmation is saved through passcodeInteractor and closes
 * the screen, and analytics events are logged at each transition.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_change

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

/**
 * The initial state starts in Current with the interactor's attempt limit, and the screen event is
 * logged once, when this view model is built.
 */
class PasscodeChangeViewModel(
    private val passcodeInteractor: PasscodeInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val analytics: AnalyticsManager,
) : ScreenViewModel<PasscodeChangeViewModel.Data, Unit>(
    Data(
        Data.Phase.Current(
            attemptsLeft = passcodeInteractor.attemptLimit,
        ),
        passcodeInteractor.pinLength,
    ).also { analytics.logEvent(Events.Settings.ChangePasscodeScreen.Screen) },
) {

    // Every Input the UI sends is handed to reduce.
    val actions = input(::reduce)

    // value holds the digits typed so far in the current phase, and an entry counts as complete
    // only when its length equals passcodeLength.
    @Parcelize
    data class Data(
        val phase: Phase,
        val passcodeLength: Int,
        val value: String = "",
    ) : ScreenViewModel.DataState {
        sealed interface Phase : Parcelable {
            @Parcelize
            data class Current(
                val attemptsLeft: Int,
                val isMismatch: Boolean = false,
            ) : Phase

            @Parcelize
            object New : Phase

            /**
             * previous is the passcode entered in the New phase, kept so that the second entry can
             * be compared with it.
             */
            @Parcelize
            data class Validation(
                val previous: String,
                val isMismatch: Boolean = false,
            ) : Phase
        }

        val hasValue: Boolean
            get() = value.isNotEmpty()
    }

    sealed interface Input {
        object Submit : Input
        object Reset : Input

        data class KeyClick(val key: Int) : Input
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            Input.Submit -> {
                launchWithState {
                    // Submit acts as back: in Current or New it cancels and leaves the screen, but
                    // in Validation it returns to New with an empty value and drops previous.
                    if (phase is Data.Phase.Current || phase == Data.Phase.New) {
                        analytics.logEvent(Events.Settings.ChangePasscodeScreen.Finish.Cancel)
                        navigateBack()
                    } else {
                        setState(copy(phase = Data.Phase.New, value = ""))
                    }
                }
            }

            // On an empty value, dropLast returns the empty string, so Reset does nothing.
            Input.Reset -> updateState(::deleteLastDigit)

            is Input.KeyClick -> onKeyClick(input.key)
        }
    }

    // Appends a digit and, once the passcode is complete, advances the current phase
    private fun onKeyClick(key: Int) {
        launchWithState {
            // The key is appended as decimal text, so "12" plus key 3 gives "123".
            val newValue = value + key
            setState(copy(value = newValue))
            when (phase) {
                is Data.Phase.Current -> {
                    // Typing again after a failed attempt clears the mismatch flag but keeps the
                    // attempt count.
                    if (newValue.length != passcodeLength) {
                        setState(copy(phase = phase.copy(isMismatch = false), value = newValue))
                        return@launchWithState
                    }

                    // The pause keeps the completed entry on screen briefly before the phase
                    // changes.
                    delay(200)
                    val isValidated = passcodeInteractor.validate(newValue.toByteArray())
                    if (isValidated) {
                        analytics.logEvent(Events.Settings.ChangePasscodeScreen.New)
                        setState(copy(phase = Data.Phase.New, value = ""))
                    } else {
                        analytics.logEvent(Events.Settings.ChangePasscodeScreen.CurrentError)
                        delay(500)

                        // attemptsLeft includes the current try: with a limit of 3, failures leave
                        // 2, then 1, and the third wrong entry logs out instead of reaching 0.
                        if (phase.attemptsLeft == 1) {
                            analytics.logEvent(Events.Settings.ChangePasscodeScreen.Finish.Fail)
                            logoutInteractor.logout()
                            return@launchWithState
                        }

                        setState(
                            copy(
                                phase = phase.copy(attemptsLeft = phase.attemptsLeft - 1, isMismatch = true),
                                value = "",
                            ),
                        )
                    }
                }

                Data.Phase.New -> {
                    // New has no mismatch flag, so a partial entry only needs the value update
                    // made above.
                    if (newValue.length != passcodeLength) return@launchWithState
                    delay(200)
                    analytics.logEvent(Events.Settings.ChangePasscodeScreen.Validate)
                    setState(copy(phase = Data.Phase.Validation(newValue), value = ""))
                }

                is Data.Phase.Validation -> {
                    if (newValue.length != passcodeLength) {
                        setState(copy(phase = phase.copy(isMismatch = false), value = newValue))
                        return@launchWithState
                    }

                    delay(200)
                    // On a mismatch the phase stays Validation and keeps previous, so only the
                    // confirmation has to be typed again.
                    if (newValue == phase.previous) {
                        analytics.logEvent(Events.Settings.ChangePasscodeScreen.Finish.Success)
                        passcodeInteractor.setPasscode(newValue.toByteArray())
                        navigateBack()
                    } else {
                        analytics.logEvent(Events.Settings.ChangePasscodeScreen.ValidateError)
                        setState(copy(phase = phase.copy(isMismatch = true), value = ""))
                    }
                }
            }
        }
    }

    private fun deleteLastDigit(data: Data) = data.copy(value = data.value.dropLast(1))
}
