/*
 * Merges the interactor's two setup-tip flags into a single onboarding tip state and handles user
 * actions on those tips. Screens read state and send Input events through onAction, which routes
 * them to reduce. Reduce either turns a tip flag off through the interactor or logs an analytics
 * event for a confirmation click.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.interactors.OnboardInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The interactor sits behind dagger.Lazy, so it is only created on the first get(), when state is
 * read or an input arrives.
 */
class OnboardViewModel @Inject constructor(
    private val inter: Lazy<OnboardInteractor>,
    private val analytics: AnalyticsManager
) :
    ViewModel() {

    val onAction: (Input) -> Unit = input(::reduce)

    /**
     * Each read builds a new combined flow. It first emits once both source flows have emitted,
     * then again whenever either one changes.
     */
    val state: Flow<State>
        get() {
            return combine(
                inter.get().showSetupPasscodeTip(),
                inter.get().showSetupBioTip()
            ) { passcodeTip: Boolean, bioTip: Boolean ->
                when {
                    // The passcode tip takes priority: (true, true) gives SHOW_PASS_TIP, (false,
                    // true) gives SHOW_BIO_TIP, and (false, false) gives NONE.
                    passcodeTip -> State.SHOW_PASS_TIP
                    bioTip -> State.SHOW_BIO_TIP
                    else -> State.NONE
                }
            }
        }

    private suspend fun reduce(input: Input) {
        when (input) {
            // The two shown events pass false to the setter for their own tip, while the four
            // confirmation clicks only log analytics.
            Input.OnPasscodeShown -> inter.get().showSetupPasscodeTip(false)
            Input.OnBioShown -> inter.get().showSetupBioTip(false)
            Input.OnBiometricConfirmationCancelClick -> analytics.logEvent(Events.BioAuth.Create.Confirmation.Cancel)
            Input.OnBiometricConfirmationOkClick -> analytics.logEvent(Events.BioAuth.Create.Confirmation.Ok)
            Input.OnPasscodeConfirmationCancelClick -> analytics.logEvent(Events.Passcode.Create.Confirmation.Cancel)
            Input.OnPasscodeConfirmationOkClick -> analytics.logEvent(Events.Passcode.Create.Confirmation.Ok)
        }
    }

    sealed interface Input {
        object OnPasscodeConfirmationOkClick : Input
        object OnPasscodeConfirmationCancelClick : Input
        object OnBiometricConfirmationOkClick : Input
        object OnBiometricConfirmationCancelClick : Input
        object OnBioShown : Input
        object OnPasscodeShown : Input
    }

    enum class State {
        SHOW_PASS_TIP, SHOW_BIO_TIP, NONE
    }
}
