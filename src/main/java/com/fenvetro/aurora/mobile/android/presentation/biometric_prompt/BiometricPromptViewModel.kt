package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows what [BiometricInteractor] asks for at the root of the app: the system prompt, or the
 * system settings to enroll a biometric, and hands the outcome back to the interactor.
 */
class BiometricPromptViewModel(
    private val user: CurrentUserInteractor,
    private val inter: Lazy<BiometricInteractor>,
    private val analytics: AnalyticsManager,
) : ViewModel() {

    sealed interface Mode {
        object Launcher : Mode
        object Prompt : Mode
    }

    sealed interface Event {
        object LauncherResult : Event
        data class PromptResult(val result: Result<Unit>) : Event
    }

    private val mode = MutableStateFlow<Mode?>(null)

    init {
        viewModelScope.launch {
            // The interactor reads the signed-in user's settings: it is built once someone is.
            user.user().first()
            inter.get().actions.collect { action ->
                mode.value = when (action) {
                    BiometricInteractor.Action.ENROLL -> Mode.Launcher
                    BiometricInteractor.Action.PROMPT -> Mode.Prompt
                }
            }
        }
    }

    /** What the screen shows now; null when nothing is asked for. */
    fun mode(): StateFlow<Mode?> = mode

    fun eventHandler(): (Event) -> Unit = ::onEvent

    private fun onEvent(event: Event) {
        // The request is answered, so a next one of the same kind shows again.
        mode.value = null
        viewModelScope.launch {
            when (event) {
                Event.LauncherResult -> {
                    analytics.logEvent(Events.BioAuth.Create.SystemSettings)
                    inter.get().onEnrollFinish()
                }

                is Event.PromptResult -> {
                    event.result
                        .onSuccess { analytics.logEvent(Events.BioAuth.Enter.Finish.Success) }
                        .onFailure {
                            if (it is BiometricCanceledException) {
                                analytics.logEvent(Events.BioAuth.Enter.Finish.Cancel)
                            } else {
                                analytics.logEvent(Events.BioAuth.Enter.Error(it.message.orEmpty()))
                                analytics.logEvent(Events.BioAuth.Enter.Finish.Fail)
                            }
                        }
                    inter.get().onValidationResult(event.result)
                }
            }
        }
    }
}
