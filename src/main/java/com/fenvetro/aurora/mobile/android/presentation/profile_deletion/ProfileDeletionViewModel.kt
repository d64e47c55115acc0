/*
 * Handles the deletion dialog's inputs and reports outcomes as one-off effects, while the state
 * stays Idle. Cancel logs a cancel event and sends Close. Confirm calls UserRepo.deleteProfile and
 * logs success. It then sends a redirect with the returned URL, or Finish if none comes back. An
 * ApiException instead logs a failure, sends Close and then goes to the error notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import com.fenvetro.aurora.mobile.analytics.Events.Settings.ProfileDeletionDialog.Finish
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationSender as Notifier
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException

class ProfileDeletionViewModel(
    private val userRepo: UserRepo,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker
) : StateViewModel(Idle) {
    private suspend fun sendEffect(effect: Effect) = send(effect)

    sealed interface Effect {
        data class ProfileDeletionRedirect(val url: String) : Effect
        object Finish : Effect
        object Close : Effect
    }

    object Idle

    sealed interface Input {
        object Confirm : Input
        object Cancel : Input
    }

    /**
     * This is the public entry point bound to reduce, which the dialog's onAction callback feeds.
     */
    val onAction = input(::reduce)

    private suspend fun reduce(input: Input) {
        when(input) {
            Input.Cancel -> {
                analytics.logEvent(Finish.Cancel)
                sendEffect(Effect.Close)
            }
            Input.Confirm -> {
                var ex: ApiException? = null
                try {
                    val url = userRepo.deleteProfile()
                    analytics.logEvent(Finish.Success)
                    // A returned URL string yields ProfileDeletionRedirect carrying it, while a
                    // null result yields Finish.
                    if (url != null) {
                        sendEffect(Effect.ProfileDeletionRedirect(url))
                    } else {
                        sendEffect(Effect.Finish)
                    }
                } catch (e: ApiException) {
                    ex = e
                    // A null exception message is logged as an empty string.
                    analytics.logEvent(Finish.Fail(e.message.orEmpty()))
                    sendEffect(Effect.Close)
                }
                // This runs after the catch block, so the error notification follows the Close
                // effect. ex stays null when no ApiException was thrown.
                ex?.also { notifier.error(it) }
            }
        }
    }

}
