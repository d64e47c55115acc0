package com.fenvetro.aurora.mobile.android.presentation.utils

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import kotlinx.coroutines.delay

/**
 * Hides the keyboard.
 *
 * @param v the [View].
 */
fun hideKeyboard(v: View) {
    // With no InputMethodManager, both functions do nothing.
    val inputMethodManager = v.context.getSystemService<InputMethodManager>()
    inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0)
}

/**
 * Shows the keyboard on the view.
 *
 * @param view the [View].
 * @param delay the delay to show the keyboard after.
 */
suspend fun showKeyboard(view: View, delay: Long = 200) {
    // Focus is requested before the wait, so showSoftInput targets a focused view.
    view.requestFocus()
    delay(delay)
    val inputMethodManager = view.context.getSystemService<InputMethodManager>()
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
