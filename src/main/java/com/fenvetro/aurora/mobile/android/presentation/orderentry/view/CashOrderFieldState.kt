/*
 * Holds the Compose state for one cash order input: its number value, focus, hint and error. An
 * error stays hidden until the field is touched, either by typing a value that is neither blank
 * nor "0" or by onIssue. Gaining focus reports the field through onFieldFocused, and losing focus
 * calls padZerosToScale on the input.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fenvetro.aurora.mobile.android.presentation.utils.input.NumberFieldValue
import com.fenvetro.aurora.mobile.android.presentation.utils.input.padZerosToScale
import com.fenvetro.aurora.mobile.android.presentation.views.input.AuroraInputState
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs

internal class CashOrderFieldState(
    private val orderField: OrderEntryInputs.FreezeField.OrderField,
    onChanged: (String) -> Unit,
    private val onFieldFocused: (OrderEntryInputs.FreezeField.OrderField) -> Unit
) {
    private val inputDelegate = mutableStateOf(
        NumberFieldValue(onChanged = { text ->
            if (text.isNotBlank() && text != "0") touch()
            onChanged(text)
        })
    )
    private val isFocusedStateDelegate = mutableStateOf(false)
    private val hintDelegate = mutableStateOf<String?>(null)
    private val currentErrorDelegate = mutableStateOf<String?>(null)
    private val isTouchedDelegate = mutableStateOf(false)

    val inputState = AuroraInputState()
    val input by inputDelegate

    var isFocusedState by isFocusedStateDelegate
        private set
    /**
     * Compose observes the isFocusedState mirror, not this plain field, and the setter updates
     * that mirror only after the callback or padding has run.
     */
    var isFocused: Boolean = false
        set(value) {
            field = value
            if (value) onFieldFocused(orderField) else input.padZerosToScale()
            isFocusedState = value
        }
    var hint by hintDelegate
    private var currentError by currentErrorDelegate
    private var isTouched by isTouchedDelegate
    /**
     * Setting stores the error even while untouched, so it appears as soon as touch runs.
     */
    var error: String?
        get() = if (currentError == null || !isTouched) null else currentError
        set(value) { currentError = value }

    suspend fun onIssue() {
        touch()
        inputState.triggerLabelAnimation()
    }

    fun touch() { isTouched = true }
}
