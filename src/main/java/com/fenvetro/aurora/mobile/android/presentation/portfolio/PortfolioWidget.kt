package com.fenvetro.aurora.mobile.android.presentation.portfolio

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarContent
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel.State
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersContent
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersContent
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsContent
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsContent
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.dxmarket.library.R

/**
 * The portfolio tab: the current account's toolbar above the orders and positions lists, each list
 * drawn from its own view model (single or net, as the portfolio view model selects).
 * (The Kotlin form of PortfolioWidgetKt.java.)
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PortfolioWidget(
    accountToolbarViewModel: AccountToolbarViewModel,
    portfolioViewModel: PortfolioViewModel,
    ordersViewModel: OrdersViewModel,
    netOrdersViewModel: NetOrdersViewModel,
    positionsViewModel: PositionsViewModel,
    netPositionsViewModel: NetPositionsViewModel,
    modifier: Modifier = Modifier,
    state: PortfolioState = rememberPortfolioState(),
) {
    val toolbarState by accountToolbarViewModel.stateFlow().collectAsState()
    val portfolioState by portfolioViewModel.stateFlow().collectAsState()
    Column(modifier = modifier) {
        AccountToolbarContent(
            state = toolbarState as State<AccountToolbarViewModel.Data>,
            onAction = accountToolbarViewModel.onAction,
            actions = {
                // The selected list's display mode, single or net: the toggle is on for net.
                val data = (portfolioState as? State.Data<PortfolioViewModel.Data>)?.data
                if (data?.showTopBarActions == true) {
                    IconButton(
                        onClick = { portfolioViewModel.onAction(PortfolioViewModel.Input.DataLoaded) },
                        modifier = Modifier.semantics { contentDescription = "display_mode_toggle" },
                    ) {
                        val net = data.selectedItem.mode == PortfolioRepo.ListDisplayMode.NET
                        Icon(
                            ImageVector.vectorResource(if (net) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                    }
                }
            },
        )
        PortfolioContent(
            state = portfolioState as State<PortfolioViewModel.Data>,
            ordersContent = {
                val orders by ordersViewModel.stateFlow().collectAsState()
                OrdersContent(orders as State<OrdersViewModel.Data>, ordersViewModel.onAction)
            },
            netOrdersContent = { expandableState ->
                val netOrders by netOrdersViewModel.stateFlow().collectAsState()
                NetOrdersContent(netOrders as State<NetOrdersViewModel.Data>, expandableState, netOrdersViewModel.onAction)
            },
            positionsContent = {
                val positions by positionsViewModel.stateFlow().collectAsState()
                PositionsContent(positions as State<PositionsViewModel.Data>, positionsViewModel.onAction)
            },
            netPositionsContent = { expandableState ->
                val netPositions by netPositionsViewModel.stateFlow().collectAsState()
                NetPositionsContent(netPositions as State<NetPositionsViewModel.Data>, expandableState, netPositionsViewModel.onAction)
            },
            onAction = portfolioViewModel.onAction,
            portfolioState = state,
        )
    }
}
