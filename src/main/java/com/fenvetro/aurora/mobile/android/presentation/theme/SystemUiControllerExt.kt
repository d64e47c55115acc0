/*
 * Returns a system bar controller that also works without an Activity window. It walks the current
 * view's context chain to find an Activity. If it finds one, it uses the real remembered
 * controller; otherwise, as in Compose Preview, it falls back to a no-op stub.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * A variant of [rememberSystemUiController] that also works in Compose Preview:
 * falls back to [StubSystemUiController] when no window is found.
 */
@Composable
fun rememberPreviewCompatibleSystemUiController(): SystemUiController {
    val context = LocalView.current.context
    val window = findWindow(context)
    // Only the branch with a window calls rememberSystemUiController, which needs an Activity
    // window to act on.
    val controller = if (window != null) {
        rememberSystemUiController()
    } else {
        StubSystemUiController()
    }
    return controller
}

/**
 * Unwraps ContextWrapper layers until it reaches an Activity and returns that Activity's window.
 * It returns null as soon as the chain ends at a context that is not a wrapper.
 */
private fun findWindow(context: Context): Window? {
    var currentContext = context
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext.window
        }
        currentContext = currentContext.baseContext
    }
    return null
}
