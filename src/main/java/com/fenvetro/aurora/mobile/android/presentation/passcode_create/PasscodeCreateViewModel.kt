/*
 * Drives a two-step passcode setup screen: keypad input builds a digit string, the first
 * full-length entry is kept for confirmation, and a second full-length entry must match it. Key
 * presses, backspace and cancel all arrive as Input values and pass through reduce. A match saves
 * the passcode through the interactor and finishes the screen, while a mismatch clears the entry
 * and raises a flag. Analytics events record entry, validation, error, success and cancel.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_create

import android.os.Parcelable
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.input
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

class PasscodeCreateViewModel(
    private val interactor: PasscodeInteractor,
    private val analytics: AnalyticsManager,
) : ScreenViewModel<PasscodeCreateViewModel.Data, Unit>(Data(passcodeLength = interactor.pinLength)) {
  init {
    analytics.logEvent(Events.Passcode.Create.Enter)
  }

  val onAction: (Input) -> Unit = input(::reduce)

  private fun onKeyClick(key: Int) =
      withState {
        // Adding an Int to a String appends its digits, so with pinLength 4, "123" plus key 4
        // gives "1234" and triggers a full-length branch.
        val current = it.current + key
        when {
          // Full length reached: show the last digit briefly before changing state
          current.length == interactor.pinLength -> {
            when {
              // The first complete entry moves into previous and clears current, so the next entry
              // is read as the confirmation.
              it.previous.isEmpty() -> {
                setState(it.copy(current = current))
                delay(200L)
                setState(it.copy(current = "", previous = current))
                analytics.logEvent(Events.Passcode.Create.Validate)
              }
              it.previous != current -> {
                setState(it.copy(current = current))
                delay(200L)
                // The earlier entry stays in previous, so only the confirmation must be typed
                // again.
                setState(it.copy(current = "", isMismatch = true))
                analytics.logEvent(Events.Passcode.Create.ValidationError)
              }
              else -> {
                setState(it.copy(current = current))
                delay(200L)
                // The passcode is stored as the bytes of its digit string.
                interactor.setPasscode(current.toByteArray())
                analytics.logEvent(Events.Passcode.Create.Finish.Success)
                finish()
              }
            }
          }
          // A string that already exceeds pinLength matches neither branch and leaves the state
          // unchanged.
          current.length < interactor.pinLength -> setState(it.copy(current = current, isMismatch = false))
        }
      }

  private suspend fun reduce(action: Input) {
    when (action) {
      is Input.KeyClick -> onKeyClick(action.key)
      // dropLast on an empty string returns an empty string, so extra backspaces do nothing.
      Input.Backspace -> updateState { it.copy(current = it.current.dropLast(1)) }
      Input.Cancel -> {
        analytics.logEvent(Events.Passcode.Create.Finish.Cancel)
        finish()
      }
    }
  }

  @Parcelize
  data class Data(
      val current: String = "",
      val previous: String = "",
      val isMismatch: Boolean = false,
      val passcodeLength: Int = 0,
  ) : ScreenViewModel.DataState, Parcelable {
    fun hasPrevious() = previous.isNotEmpty()

    fun hasCurrent() = current.isNotEmpty()
  }

  sealed interface Input {
    data class KeyClick(val key: Int) : Input

    object Backspace : Input

    object Cancel : Input
  }
}
