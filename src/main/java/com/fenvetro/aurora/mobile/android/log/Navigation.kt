package com.fenvetro.aurora.mobile.android.log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import com.fenvetro.aurora.mobile.log.LoggerFactory

/**
 * Attaches a logger to this [NavController] to log Navigation events
 */
fun NavController.attachLogger() {
    // Never removed; repeated calls on the same controller log every navigation once per call.
    addOnDestinationChangedListener(createDestinationListener())
}

/**
 * Attaches a logger to this [NavController] to log Navigation events
 * in the context of a disposable Composable effect.
 */
@Composable
fun NavController.attachDisposableLogger() {
    // The constant key means the listener is added once per composition entry and removed when the
    // caller leaves composition.
    DisposableEffect(null) {
        val listener = createDestinationListener()
        addOnDestinationChangedListener(listener)
        onDispose { removeOnDestinationChangedListener(listener) }
    }
}

private fun createDestinationListener(): NavController.OnDestinationChangedListener {
    val logger = LoggerFactory.create("Navigation")
    // Logs argument values as well as keys; with a null bundle the text "no arguments" is used.
    return NavController.OnDestinationChangedListener { _, destination, arguments ->
        val args = arguments?.keySet()?.joinToString(", ") { "$it: ${arguments[it]}" } ?: "no arguments"

        logger.i(
            """
            Navigated to:
                dest_id: ${destination.id}"
                route: ${destination.route}
                displayName: ${destination.displayName}
                label: ${destination.label}
                navigatorName: ${destination.navigatorName}
                args: $args
            """.trimIndent()
        )
    }
}
