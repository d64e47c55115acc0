package com.fenvetro.aurora.mobile.android.presentation.profile_deletion

import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.ProfileDeletionCancelled
import app.ui.ProfileDeletionFailed
import app.ui.ProfileDeletionRequested
import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import com.fenvetro.aurora.mobile.core.exceptions.ApiException

class ProfileDeletionViewModel(
    private val userRepo: UserRepo,
    private val notifier: Notifier,
    private val analytics: AnalyticsTracker
) : StateViewModel<Idle, Effect>(Idle) {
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

    val onAction = input(::reduce)

    private suspend fun reduce(input: Input) {
        when(input) {
            Input.Cancel -> {
                analytics.logEvent(ProfileDeletionCancelled)
                sendEffect(Effect.Close)
            }
            Input.Confirm -> {
                var ex: ApiException? = null
                try {
                    val url = userRepo.deleteProfile()
                    // Tracked only after deleteProfile returns, so a thrown ApiException is
                    // tracked as failed instead.
                    analytics.logEvent(ProfileDeletionRequested)
                    // A non-null url means deletion continues on an external page; null means it
                    // finished here.
                    if (url != null) {
                        sendEffect(Effect.ProfileDeletionRedirect(url))
                    } else {
                        sendEffect(Effect.Finish)
                    }
                } catch (e: ApiException) {
                    ex = e
                    // A null message is tracked as an empty string.
                    analytics.logEvent(ProfileDeletionFailed(e.message.orEmpty()))
                    sendEffect(Effect.Close)
                }
                // The error is shown only after the Close effect is sent, outside the catch block,
                // so any failure in showing it is not caught as an ApiException.
                ex?.also { notifier.showError(it) }
            }
        }
    }

}
