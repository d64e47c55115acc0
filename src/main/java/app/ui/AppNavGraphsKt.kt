/*
 * Builds the app's navigation graph by calling ten feature graph builders on one NavGraphBuilder
 * receiver. The graphs take different inputs: some get the NavController for moving between
 * screens, some the analytics tracker, and some a shared full-size Modifier. Adding a feature
 * graph here means passing it whichever of these inputs it declares.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.aurora.mobile.android.navigation.graphs.accountsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.homeNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.menuNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.orderDetailsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.orderEntryNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.portfolioNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.positionDetailsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.searchNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.symbolDetailsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.watchlistNavigation
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker

fun NavGraphBuilder.registerGraphs(
    navController: NavController,
    analyticsManager: AnalyticsTracker,
) {
    // Created once and shared by the four graphs that take a Modifier: watchlist, order details,
    // position details and order entry.
    val fillFull = Modifier.fillMaxSize()
    // Home, portfolio, search, menu and accounts are the graphs that get both the controller and
    // the analytics tracker.
    homeNavigation(navController, analyticsManager)
    watchlistNavigation(fillFull)
    portfolioNavigation(navController, analyticsManager)
    searchNavigation(navController, analyticsManager)
    menuNavigation(navController, analyticsManager)
    symbolDetailsNavigation(navController)
    orderDetailsNavigation(fillFull)
    positionDetailsNavigation(navController, fillFull)
    orderEntryNavigation(navController, fillFull)
    accountsNavigation(navController, analyticsManager)
}
