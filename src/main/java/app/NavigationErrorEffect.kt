package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.fenvetro.aurora.mobile.log.LoggerFactory

/**
 * While in composition, watches the given controller and reports, through the "nav" logger, a
 * destination change that lands on a destination without a route (one no route of the graph names).
 */
@Composable
fun NavigationErrorEffect(navController: NavHostController) {
    DisposableEffect(navController) {
        val logger = LoggerFactory.create("nav")
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.route == null) {
                logger.e("Navigation error: destination ${destination.displayName} has no route")
            }
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}
