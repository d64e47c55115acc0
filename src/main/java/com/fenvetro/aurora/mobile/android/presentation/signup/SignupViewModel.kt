/*
 * Handles the two signup-screen actions and turns them into one-off effects for the screen. A
 * sign-up tap logs analytics and reads the current sign-up link. If the link is present, it turns
 * off the signup-screen config flag and emits a SignUp effect carrying that link. A have-account
 * tap logs analytics and emits CloseEffect.
 */
package com.fenvetro.aurora.mobile.android.presentation.signup

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.repos.config.AppConfigRepo
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize

class SignupViewModel(
    private val extLinks: ExternalLinksInteractor,
    private val appConfig: AppConfigRepo,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker,
) : ScreenViewModel<SignupViewModel.Data, SignupViewModel.Effect>(Data) {

    /**
     * Built by input from reduce, which sends each Input to its click handler.
     */
    val onAction = input(::reduce)

    /**
     * The click is logged even when no link is available.
     */
    private suspend fun onSignupClick() {
        analytics.logEvent(Events.SignUp.SignUpClick)

        // first() takes only the flow's current value. A null link shows an error and returns
        // early, so the flag stays on and no effect is sent.
        val signupUrl = extLinks.signUpLink.first()
            ?: return notifier.error(StringIds.signupUnavailable)

        // The flag is cleared before the effect is sent, and only when a link exists.
        appConfig.signupScreenEnabled.set(false)

        sendEffect(Effect.SignUp(signupUrl))
    }

    /**
     * Logs the event first, then asks the screen to close.
     */
    private suspend fun onHaveAccountClick() {
        analytics.logEvent(Events.SignUp.AlreadyHaveAccountClick)
        sendEffect(Effect.CloseEffect)
    }

    private suspend fun reduce(input: Input) {
        when (input) {
            Input.SignupInput -> onSignupClick()
            Input.HaveAccountInput -> onHaveAccountClick()
        }
    }

    sealed interface Input {
        object SignupInput : Input
        object HaveAccountInput : Input
    }

    sealed interface Effect {
        object CloseEffect : Effect
        data class SignUp(val signupUrl: ExternalLinksInteractor.ExternalLink) : Effect
    }

    @Parcelize
    object Data : ScreenViewModel.DataState
}
