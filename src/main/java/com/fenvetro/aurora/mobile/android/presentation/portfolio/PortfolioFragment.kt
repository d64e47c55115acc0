/*
 * Hosts the portfolio screens in a fragment by returning a Compose view whose NavHost starts at
 * the portfolio route and gets its graph from portfolioNavigation. The injected analytics and the
 * three detail-opening callbacks are passed to that graph unchanged. A destination listener,
 * registered for as long as the composition lives, shows the bottom navigation on the portfolio
 * root route and hides it everywhere else. The toolbar is cleared before the view is built.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenvetro.aurora.mobile.android.log.attachDisposableLogger
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.portfolioNavigation
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.extensions.hideBottomNavigation
import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.extensions.showBottomNavigation
import com.fenvetro.dxmarket.client.ui.generic.toolbar.NoToolbarConfiguration
import com.fenvetro.mobile.dx.library.analytics.core.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The detail callbacks come in through the constructor, so whoever creates the fragment decides
 * what opening a position, net position or order does.
 */
@AndroidEntryPoint
internal class PortfolioFragment constructor(
    private val openPositionDetails: (PositionData) -> Unit,
    private val openNetPositionsDetails: (AggregatedPositionData) -> Unit,
    private val openOrderDetails: (OrderGroupData) -> Unit,
) : Hilt_PortfolioFragment() {

    /**
     * Hilt sets this field during injection, before onCreateView, which reads it to build the
     * navigation graph.
     */
    @Inject lateinit var analytics: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setToolbarConfiguration(NoToolbarConfiguration())

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle, so
            // it ends with the fragment's view and not with the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // rememberNavController keeps the same controller across recompositions, and the
                // logger is attached to that controller.
                val navController = rememberNavController().also { it.attachDisposableLogger() }

                // A constant key runs the effect once on entering composition, and onDispose
                // removes the listener so it does not stay registered on the controller.
                DisposableEffect(true) {
                    // The bottom navigation is visible only on the portfolio root screen
                    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                        if (destination.route == Routes.Main.Portfolio.route) {
                            showBottomNavigation()
                        } else {
                            hideBottomNavigation()
                        }
                    }
                    navController.addOnDestinationChangedListener(listener)

                    onDispose {
                        navController.removeOnDestinationChangedListener(listener)
                    }
                }

                AuroraTheme {
                    // The start route is the one the listener compares against: moving to a detail
                    // route hides the bar, and popping back to this route shows it again.
                    NavHost(navController, Routes.Main.Portfolio.route) {
                        portfolioNavigation(
                            navController,
                            analytics,
                            openPositionDetails,
                            openNetPositionsDetails,
                            openOrderDetails,
                        )
                    }
                }
            }
        }
    }

}
