/*
 * Turns permission events from the prompt into one of three states, which decide whether the
 * screen shows nothing, launches the system request or shows a rationale dialog. `onAction` is
 * built by `input` from `reduce`, so each Input sent by the UI reaches `reduce`, which writes the
 * new State through the StateViewModel's flow. PermissionStateChanged is resolved by checking its
 * conditions in order against a flag stored in PermissionsRepo, which only Dismissed sets to true.
 */
package com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions

import com.fenvetro.aurora.mobile.android.presentation.base.vm.StateViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@HiltViewModel
class PushNotificationPermissionViewModel @Inject constructor(
    private val repo: PermissionsRepo,
) : StateViewModel(State.Idle) {

    /**
     * Reads cast the flow's current value to State, and writes go through setState, so each
     * assignment in reduce reaches the prompt's collector.
     */
    private var state: State
        get() = stateFlow().value as State
        set(value) = setState(value)

    val onAction = input(::reduce)

    private suspend fun reduce(input: Input) {
        when (input) {
            Input.Start -> state = State.Requesting
            Input.Dismissed -> {
                // The flag is stored before going Idle, so later PermissionStateChanged events
                // skip both the rationale and a new request.
                repo.notificationPermission().set(true)
                state = State.Idle
            }
            Input.Confirm -> state = State.Idle
            is Input.PermissionStateChanged -> when {
                input.hasPermission -> {
                    state = State.Idle
                }
                // The stored flag marks the rationale as already dismissed
                input.shouldShowRationale && !repo.notificationPermission().get().first() -> {
                    state = State.ShowingRationale
                }
                input.permissionRequested -> {
                    state = State.Idle
                }
                // Reached when no rationale is due or the flag is true; a true flag keeps the
                // model from requesting again.
                repo.notificationPermission().get().first() -> {
                    state = State.Idle
                }
                else -> {
                    state = State.Requesting
                }
            }
        }
    }

    sealed interface Input {
        object Start : Input
        object Dismissed : Input
        object Confirm : Input
        data class PermissionStateChanged(
            val hasPermission: Boolean,
            val shouldShowRationale: Boolean,
            val permissionRequested: Boolean,
        ) : Input
    }

    sealed interface State{
        object ShowingRationale : State
        object Requesting : State
        object Idle : State
    }
}
