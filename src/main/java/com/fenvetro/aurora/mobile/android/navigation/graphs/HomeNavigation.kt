/*
 * Adds the home route to the navigation graph as one scrolling column that stacks the account
 * toolbar, the accounts card, the shortcuts, and the positions and orders summaries. Each
 * store-backed widget follows the same order. The store is injected, started in a DisposableEffect
 * and disposed when the column leaves the composition. Its labels are then collected in a
 * LaunchedEffect and turned into navigate calls, and the widget is drawn from its state. The local
 * openLink turns a themed link into a route, so the accounts card and the shortcuts share one
 * mapping.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.LinkTarget
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.accounts_widget.ContentData
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.Event.Effect.ChangeAccountEffect
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.Event.Effect.OpenAccountDetailsEffect
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature.Event.Effect.OpenLinkEffect
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryLabel.OrdersSummaryNews.OpenOrders
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryFeature.OrdersSummaryLabel.OrdersSummaryNews.ShowWatchlists
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStore.ShortcutsEvent.ShortcutsNavigation.OpenLink
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.ShortcutsWidget
import com.fenvetro.aurora.mobile.model.AppUrl
import org.koin.core.parameter.parametersOf
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews.ShowAllPositions
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeature.PositionsSummaryLabel.PositionsSummaryNews.ShowPosition
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.composable
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarContent
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders_summary.OrdersSummaryWidget
import com.fenvetro.aurora.mobile.android.presentation.position_summary.PositionsSummaryWidget
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import org.koin.compose.koinInject

/**
 * The home tab: the account toolbar (it opens the account selector), the account card, the
 * shortcuts, and the positions and orders summaries, each widget on its own store (Koin); the
 * card's account name opens the account selector, its details a cash account's balances, its
 * primary button and the shortcuts their links, the summaries the portfolio or the watchlists.
 */
fun NavGraphBuilder.homeNavigation(navController: NavController, analytics: AnalyticsManager) {
    // A link of the theme the screen shows: the app's own screens, the web view or the browser.
    fun openLink(target: LinkTarget) {
        val route = when (target.url.type) {
            AppUrl.Type.IN_APP -> when (target.url.url) {
                "app://content/news" -> Routes.Main.Tab.News
                "app://content/history/trades" -> Routes.Main.Menu.history()
                "app://content/account/statement" -> Routes.Main.Menu.AccountStatement
                else -> null
            }
            // Web links carry the URL itself. An internal one also passes the link's title to the
            // web view route, and an external one passes only the URL.
            AppUrl.Type.INTERNAL_WEB -> Routes.WebView.invoke(target.url.url, target.title)
            AppUrl.Type.EXTERNAL_WEB -> Routes.Chrome(target.url.url)
        }
        // Only a non-null route navigates, so an unmatched in-app link makes the click do nothing
        // and shows nothing.
        route?.let { navController.navigate(it.route) }
    }

    composable(Routes.Main.Home) {
        // Vertical padding shared by the shortcuts and positions widgets; the orders widget is
        // drawn without it.
        val padding = PaddingValues(vertical = 8.dp)
        // The whole tab scrolls as one column, so each widget keeps its full height instead of
        // sharing the screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val toolbar: AccountToolbarViewModel = hiltViewModel()
            // Any result from the toolbar view model opens the account list; the result's value is
            // not looked at. Content is drawn only once a state exists.
            Screen(toolbar, resultHandler = { navController.navigate(Routes.Main.Accounts.route()) }) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) AccountToolbarContent(state as ScreenViewModel.State<AccountToolbarViewModel.Data>, toolbar.onAction)
            }
            // Read during composition and passed to both stores as a Koin parameter, so the stores
            // and the light/dark link choice below follow the same theme.
            val isDarkTheme = isSystemInDarkTheme()
            val accounts: AccountsFeature = koinInject { parametersOf(isDarkTheme) }
            // Keyed on the store instance: init runs when this store enters the composition, and
            // dispose runs when it leaves or a different instance replaces it.
            DisposableEffect(accounts) {
                accounts.init()
                onDispose { accounts.dispose() }
            }
            // The collection lasts as long as the same store stays in the composition and is
            // cancelled with it.
            LaunchedEffect(accounts) {
                // Each accounts label becomes a navigation. Changing account opens the account
                // list, details open the cash balances for that account id converted to Int, and a
                // link goes through openLink with the variant for the current theme.
                accounts.labels.collect { label ->
                    when (label) {
                        is ChangeAccountEffect -> navController.navigate(Routes.Main.Accounts.route())
                        is OpenAccountDetailsEffect -> navController.navigate(cashBalances(label.accountId.toInt()).route)
                        is OpenLinkEffect -> openLink(if (isDarkTheme) label.dark else label.light)
                    }
                }
            }
            // Collected as Compose state so the card recomposes on each new store state; the
            // card's events go back to the store through accept.
            val accountsState by accounts.stateFlow.collectAsState()
            ContentData(accountsState, Modifier.padding(16.dp), accounts::accept)
            // Same lifecycle pattern as the accounts store, and also built with the dark-theme
            // flag.
            val shortcuts: ShortcutsStore = koinInject { parametersOf(isDarkTheme) }
            DisposableEffect(shortcuts) {
                shortcuts.init()
                onDispose { shortcuts.dispose() }
            }
            LaunchedEffect(shortcuts) {
                shortcuts.labels.collect { label ->
                    // The link of the theme the screen shows now.
                    if (label is OpenLink) openLink(if (isDarkTheme) label.dark else label.light)
                }
            }
            ShortcutsWidget(shortcuts, padding)
            // These two stores are injected without parameters, so they do not depend on the
            // theme.
            val positionsSummary: PositionsSummaryFeature = koinInject()
            val ordersSummary: OrdersSummaryFeature = koinInject()
            // The stores load once started and stop when the home screen leaves the composition.
            DisposableEffect(positionsSummary, ordersSummary) {
                positionsSummary.init()
                ordersSummary.init()
                // Both stores share one effect keyed on both instances, so a new instance of
                // either disposes and restarts both.
                onDispose {
                    positionsSummary.dispose()
                    ordersSummary.dispose()
                }
            }
            LaunchedEffect(positionsSummary) {
                // A tap on one position and a tap on all positions both land on the portfolio's
                // Positions tab; the tapped position is not passed on.
                positionsSummary.labels.collect { label ->
                    when (label) {
                        is ShowAllPositions, is ShowPosition ->
                            navController.navigate(Routes.Main.Portfolio.create(Routes.Main.Portfolio.Tab.Positions).route)
                    }
                }
            }
            LaunchedEffect(ordersSummary) {
                // Orders open the portfolio's Orders tab; the watchlists label opens the
                // watchlists screen instead.
                ordersSummary.labels.collect { label ->
                    when (label) {
                        is OpenOrders -> navController.navigate(Routes.Main.Portfolio.create(Routes.Main.Portfolio.Tab.Orders).route)
                        is ShowWatchlists -> navController.navigate(Routes.Main.Watchlists.route)
                    }
                }
            }
            // The positions widget gets the shared vertical padding, and the orders widget below
            // it takes its own defaults.
            PositionsSummaryWidget(positionsSummary, padding)
            OrdersSummaryWidget(ordersSummary)
        }
    }
}
