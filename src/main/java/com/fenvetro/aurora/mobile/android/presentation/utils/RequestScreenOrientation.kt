/*
 * Forces an orientation on the hosting activity while a composable is shown, and can restore
 * another on exit. The activity is found by unwrapping the context chain.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Requests the given screen orientation and, when leaving composition,
 * sets [restoreOrientation] if one is given.
 */
@Composable
fun RequestScreenOrientation(orientation: Int, restoreOrientation: Int? = null) {
    val context = LocalContext.current
    val activity = context.findActivity()

    // This is re-applied whenever orientation changes. The restorer is keyed only on context, so a
    // new restoreOrientation alone does not replace it.
    LaunchedEffect(orientation) {
        activity.requestedOrientation = orientation
    }

    DisposableEffect(context) {
        OrientationRestorer(restoreOrientation, activity)
    }
}

private fun Context.findActivity(): Activity {
    var currentContext = this
    // Walks baseContext links, for example a themed wrapper around an activity, and throws once it
    // reaches a context that is not a wrapper.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    throw IllegalStateException("No activity was present but it is required.")
}
