/*
 * Adapts the Navigation Compose composable and dialog builders to take a NavRoute, forwarding its
 * route string and navArgs, and adds an option helper that pops the back stack.
 */
package com.fenvetro.aurora.mobile.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

public fun NavGraphBuilder.composable(
    route: NavRoute,
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    // Content is wrapped in a new lambda so the plain NavBackStackEntry callback fits the
    // library's content parameter.
    composable(route.route, route.navArgs.toList(), deepLinks, content = { content(it) })
}

public fun NavGraphBuilder.dialog(
    route: NavRoute,
    dialogProperties: DialogProperties = DialogProperties(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    dialog(route.route, route.navArgs.toList(), deepLinks, dialogProperties, content)
}

public fun NavOptionsBuilder.popUpToTop() {
    // Pops up to destination id 0 inclusively, including that destination itself.
    popUpTo(0) { inclusive = true }
}
