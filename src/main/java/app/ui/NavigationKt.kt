/*
 * Extension helpers that register destinations in a Navigation graph from NavRoute objects. Each
 * helper takes the route string and arguments from getRoute and getNavArgs. addDeepLinkRoute goes
 * through addComposableRoute. addChromeRoute builds a ChromeNavigator destination by hand.
 * popUpToStartInclusive is a NavOptions shortcut that pops the back stack.
 */
package app.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

import com.fenvetro.aurora.mobile.android.navigation.NavRoute

fun NavGraphBuilder.addComposableRoute(
    route: NavRoute,
    deepLinks: List<NavDeepLink> = listOf(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The NavRoute arguments are turned into a list, the form composable and dialog take.
    composable(
        route = route.getRoute(),
        arguments = route.getNavArgs().toList(),
        deepLinks = deepLinks,
        content = content
    )
}

fun NavGraphBuilder.addDialogRoute(
    route: NavRoute,
    dialogProperties: DialogProperties = DialogProperties(),
    deepLinks: List<NavDeepLink> = listOf(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    dialog(
        route = route.getRoute(),
        arguments = route.getNavArgs().toList(),
        deepLinks = deepLinks,
        dialogProperties = dialogProperties,
        content = content
    )
}

/**
 * A destination reached only through its deep links; the route itself is never navigated to.
 */
fun NavGraphBuilder.addDeepLinkRoute(
    route: NavRoute,
    deepLinks: List<NavDeepLink>,
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // The wrapping lambda drops the AnimatedContentScope receiver, so deep-link content is written
    // as a plain composable.
    addComposableRoute(route = route, deepLinks = deepLinks) { content(it) }
}

/**
 * A destination the [ChromeNavigator] opens in a Custom Tab: [block] fills the tab's settings from
 * the arguments each time the route is navigated to.
 */
fun NavGraphBuilder.addChromeRoute(
    pattern: String,
    block: ChromeNavigator.ChromeDestinationBuilder.(Bundle?) -> Unit
) {
    // getNavigator looks up the navigator by class and throws IllegalStateException if no
    // ChromeNavigator was added to the provider.
    val navigator = provider.getNavigator(ChromeNavigator::class.java)
    // The Bundle given to block may be null when the route is reached without arguments.
    val destination = ChromeNavigator.ChromeDestination(navigator) { args ->
        ChromeNavigator.ChromeDestinationBuilder(navigator, pattern).apply { block(args) }
    }
    // The route must be set before addDestination, otherwise the destination cannot be found by
    // its pattern.
    destination.route = pattern
    addDestination(destination)
}

/**
 * Pops to destination id 0, and inclusive = true removes the matched entry as well.
 */
fun NavOptionsBuilder.popUpToStartInclusive() = popUpTo(0) {
    inclusive = true
}
