/*
 * Registers two destinations. The accounts screen, whose ShowAccountBalances result is mapped to
 * the cash balances route for that account id. The cash balances screen, which reads the id back
 * from its entry and tells its view model to open it. Both take their view models from
 * hiltViewModel, scoped to their back stack entry, and pass the state to content composables.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.composable
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsContent
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager

/** The cash balances of the account whose id the route carries. */
private val CashBalances = NavRoute(Routes.Main.Accounts, "balances/{id}", navArgument("id") { type = NavType.IntType })

/**
 * A plain text replacement with no encoding: id 7 turns "balances/{id}" into "balances/7".
 */
internal fun cashBalances(id: Int) = NavRoute(CashBalances.route.replace("{id}", id.toString()))

/**
 * The account selector (account, metrics currency) and the cash balances it opens.
 */
fun NavGraphBuilder.accountsNavigation(navController: NavController, analytics: AnalyticsManager) {
    composable(Routes.Main.Accounts) {
        val viewModel: AccountsViewModel = hiltViewModel()
        // Only ShowAccountBalances becomes a route; every other result maps to null.
        Screen(viewModel, navController, { result ->
            when (result) {
                is AccountsViewModel.Result.ShowAccountBalances -> cashBalances(result.id)
                else -> null
            }
        }) { state ->
            if (state != null) AccountsContent(state as ScreenViewModel.State<*>, onAction = viewModel.onAction)
        }
    }

    composable(CashBalances) { entry ->
        val viewModel: CashBalancesViewModel = hiltViewModel()
        // -1 when the entry has no arguments.
        val id = entry.arguments?.getInt("id") ?: -1
        // Keyed on id, so Open is sent when the screen enters composition and again only if the id
        // changes, not on each recomposition.
        LaunchedEffect(id) { viewModel.onAction(CashBalancesViewModel.Input.Open(id)) }
        // No result mapper is passed here, unlike the accounts screen.
        Screen(viewModel, navController) { state ->
            @Suppress("UNCHECKED_CAST")
            if (state != null) CashBalancesContent(state as ScreenViewModel.State<CashBalancesViewModel.Data>, viewModel.onAction)
        }
    }
}
