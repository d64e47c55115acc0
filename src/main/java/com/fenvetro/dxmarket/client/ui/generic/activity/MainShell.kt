/*
 * The main screen's Compose root. It picks the theme from night mode and lays out a Scaffold with
 * an optional bottom navigation bar above the navigation host content. A tab click is only
 * reported through onAction; the navigation itself happens elsewhere, and the highlighted tab is
 * read back from state.currentScreen. Icons and label resources come from exhaustive mappings over
 * Screen.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material.icons.filled.Work
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.AppTheme as ThemeSetting
import com.fenvetro.dxmarket.library.R
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager as AnalyticsTracker

/**
 * The main screen in the app's theme: the tab graphs above the bottom bar (home, watchlist,
 * portfolio, search, menu). A tab click goes to the view model, which asks for the navigation;
 * the selected tab follows the destination reached.
 */
@Composable
internal fun AppTheme(
    state: MainViewModel.State,
    parentAnalyticsTracker: AnalyticsTracker,
    isNightMode: Boolean,
    navController: NavHostController,
    onAction: (MainViewModel.Action) -> Unit,
) {
    // Night mode selects the dark theme; otherwise the light theme is used.
    AuroraTheme(theme = if (isNightMode) ThemeSetting.DARK else ThemeSetting.LIGHT) {
        // The Scaffold's inner padding is passed to the navigation host so that content is laid
        // out clear of the bottom bar.
        Scaffold(
            bottomBar = {
                if (state.isBottomBarVisible) {
                    // Composed only while isBottomBarVisible is set; otherwise the bar is left out
                    // entirely rather than hidden.
                    BottomNavigation(backgroundColor = MaterialTheme.colors.primary) {
                        // One tab per Screen value, in declaration order. A tab is selected only
                        // when the current destination equals it, so a null currentScreen leaves
                        // no tab selected.
                        MainViewModel.State.Screen.values().forEach { screen ->
                            BottomNavigationItem(
                                selected = state.currentScreen?.destination == screen,
                                onClick = { onAction(MainViewModel.Action.TabClicked(screen)) },
                                icon = { Icon(screen.icon, contentDescription = null) },
                                label = { Text(stringResource(screen.title), fontSize = 10.sp, maxLines = 1) },
                            )
                        }
                    }
                }
            },
        ) { innerPadding ->
            MainNavHostContent(state, navController, parentAnalyticsTracker).invoke(innerPadding)
        }
    }
}

/**
 * An exhaustive when, so every Screen value must be given an icon here.
 */
private val MainViewModel.State.Screen.icon: ImageVector
    get() = when (this) {
        MainViewModel.State.Screen.Home -> Icons.Filled.Home
        MainViewModel.State.Screen.Watchlist -> Icons.Filled.ShowChart
        MainViewModel.State.Screen.Portfolio -> Icons.Filled.Work
        MainViewModel.State.Screen.Search -> Icons.Filled.Search
        MainViewModel.State.Screen.Menu -> Icons.Filled.Menu
    }

/**
 * A string resource id for the tab label, which is shown at 10sp on a single line.
 */
private val MainViewModel.State.Screen.title: Int
    get() = when (this) {
        MainViewModel.State.Screen.Home -> R.string.main_tab_home
        MainViewModel.State.Screen.Watchlist -> R.string.main_tab_watchlist
        MainViewModel.State.Screen.Portfolio -> R.string.main_tab_portfolio
        MainViewModel.State.Screen.Search -> R.string.main_tab_search
        MainViewModel.State.Screen.Menu -> R.string.main_tab_menu
    }
