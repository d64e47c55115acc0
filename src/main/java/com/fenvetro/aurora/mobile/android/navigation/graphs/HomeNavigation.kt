package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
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
import com.fenvetro.aurora.mobile.android.presentation.shortcuts_widget.ShortcutsWidget
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import org.koin.compose.koinInject

/**
 * The home tab: the account toolbar (it opens the account selector), the shortcuts, and the
 * positions and orders summaries, each widget on its own store.
 */
fun NavGraphBuilder.homeNavigation(navController: NavController, analytics: AnalyticsManager) {
    composable(Routes.Main.Home) {
        val padding = PaddingValues(vertical = 8.dp)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val toolbar: AccountToolbarViewModel = hiltViewModel()
            Screen(toolbar, resultHandler = { navController.navigate(Routes.Main.Accounts.route()) }) { state ->
                @Suppress("UNCHECKED_CAST")
                if (state != null) AccountToolbarContent(state as ScreenViewModel.State<AccountToolbarViewModel.Data>, toolbar.onAction)
            }
            ShortcutsWidget(koinInject(), padding)
            PositionsSummaryWidget(koinInject(), padding)
            OrdersSummaryWidget(koinInject())
        }
    }
}
