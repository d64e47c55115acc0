/*
 * Registers the menu destination and the history and account-statement screens opened from it,
 * then adds the web, settings and news graphs to the same builder. Each destination gets its view
 * models from Hilt and turns what they emit into NavController calls. The menu destination
 * collects two effect streams in LaunchedEffect blocks keyed on the view model instances, so a
 * collector restarts only when its instance changes. Every navigation passes a route string built
 * from Routes.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.flow.filterIsInstance
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.ScreenContent
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementContent
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryContent
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuScreen
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel

fun NavGraphBuilder.menuNavigation(
    navController: NavController,
    analytics: AnalyticsTracker,
) {
    addComposableRoute(Routes.Main.Menu) {
        // This runs directly in the destination's composable lambda, so it is called each time
        // that lambda runs, not once per visit.
        analytics.logScreen(Events.Menu.Screen)
        val menuViewModel: MenuViewModel = hiltViewModel()
        val accountToolbarViewModel: AccountToolbarViewModel = hiltViewModel()
        // The menu collector captures this value when its effect starts and, being keyed only on
        // the view model, keeps using it until the effect restarts.
        val isDarkTheme = isSystemInDarkTheme()

        MenuScreen(
            menuViewModel = menuViewModel,
            accountToolbarViewModel = accountToolbarViewModel,
        )
        LaunchedEffect(menuViewModel) {
            // Only Effect values pass the filter, and the when must cover every Effect subtype
            // because its value is the route.
            menuViewModel.results().filterIsInstance<MenuViewModel.Effect>().collect { effect ->
                val route = when (effect) {
                    MenuViewModel.Effect.OpenSettings -> Routes.Main.Account.Settings
                    MenuViewModel.Effect.OpenNews -> Routes.Main.Tab.News
                    // The same history() call builds the route registered below, so the navigated
                    // and registered routes match.
                    MenuViewModel.Effect.OpenTradeHistory -> Routes.Main.Menu.history()
                    MenuViewModel.Effect.OpenAccountStatement -> Routes.Main.Menu.AccountStatement
                    is MenuViewModel.Effect.ToWeb -> {
                        // Pick the URL variant matching the current system theme
                        val url = if (isDarkTheme) effect.url.darkThemeUrl else effect.url.lightThemeUrl
                        Routes.Chrome(url)
                    }

                    is MenuViewModel.Effect.ToWebView -> {
                        val url = if (isDarkTheme) effect.url.darkThemeUrl else effect.url.lightThemeUrl
                        // Unlike the Chrome route, the web view route also carries the effect's
                        // name.
                        Routes.WebView.invoke(url, effect.name)
                    }
                }
                // Each handled effect leads to exactly one navigate call.
                navController.navigate(route.route)
            }
        }
        LaunchedEffect(accountToolbarViewModel) {
            accountToolbarViewModel.results().filterIsInstance<AccountToolbarViewModel.Effect>().collect { effect ->
                when (effect) {
                    AccountToolbarViewModel.Effect.NoEffect -> {
                        // The only toolbar effect handled here opens the accounts route.
                        navController.navigate(Routes.Main.Accounts.route())
                    }
                }
            }
        }
    }

    addComposableRoute(Routes.Main.Menu.history()) {
        val viewModel: HistoryViewModel = hiltViewModel()
        // ScreenContent receives the view model, a handler for its results, and the content lambda
        // that renders its state.
        ScreenContent(viewModel, { input ->
            when (input) {
                HistoryViewModel.Result.Finish -> navController.navigateUp()
                HistoryViewModel.Result.OpenWatchlist -> navController.navigate(Routes.Main.Watchlists.route)
            }
        }) { state ->
            @Suppress("UNCHECKED_CAST")
            HistoryContent(state as ScreenViewModel.State<HistoryViewModel.Data>, onAction = viewModel.onAction)
        }
    }

    addComposableRoute(Routes.Main.Menu.AccountStatement) {
        val viewModel: AccountStatementViewModel = hiltViewModel()
        ScreenContent(viewModel, { input ->
            when (input) {
                // Finish is the only result handled, and it pops back up the stack.
                AccountStatementViewModel.Result.Finish -> navController.navigateUp()
            }
        }) { state ->
            @Suppress("UNCHECKED_CAST")
            AccountStatementContent(state as ScreenViewModel.State<AccountStatementViewModel.Data>, viewModel.onAction)
        }
    }

    // The nested graphs share this controller, and only the news graph gets no analytics tracker.
    webNavigation(navController, analytics)
    settingsNavigation(navController, analytics)
    newsNavigation(navController)
}
