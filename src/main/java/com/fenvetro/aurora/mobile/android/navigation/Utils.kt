/*
 * Adapts Navigation and Compose to Flow and analytics. NavController destination changes are
 * exposed as a cold Flow, and an analytics event is logged once each time a composable enters
 * composition.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenvetro.mobile.dx.library.analytics.core.Event
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Each collector registers its own listener, and awaitClose removes that listener when collection
 * is cancelled.
 */
fun NavController.currentDestinationFlow(): Flow<NavDestination> = callbackFlow {
    val scope = CoroutineScope(coroutineContext)
    // The listener is not suspending, so each destination is sent from its own coroutine.
    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        scope.launch { channel.send(destination) }
    }
    addOnDestinationChangedListener(listener)
    awaitClose {
        removeOnDestinationChangedListener(listener)
    }
}

@Composable
internal fun AnalyticsTracker.logScreen(event: Event) {
    // The constant key keeps recomposition from relaunching the effect, so logEvent runs only when
    // the composable enters composition.
    LaunchedEffect(null) {
        this@logScreen.logEvent(event)
    }
}
