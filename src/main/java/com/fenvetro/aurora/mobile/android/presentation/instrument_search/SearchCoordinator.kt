/*
 * Hosts the instrument search flow as a coordinator fragment that loads its navigation graph
 * lazily, asks for close-app confirmation on back, and builds its own child fragments so they get
 * dependencies from the authorized scope. The search fragment gets a callback that opens
 * instrument details; the trading screen flow gets the scope, the settings repo and callbacks to
 * close itself or open the order form.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.extensions.authScope
import com.fenvetro.dxmarket.client.extensions.dxActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createCloseAppBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowScope
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.SearchComposeFlowDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy

@AndroidEntryPoint
class SearchCoordinator : Hilt_SearchCoordinator() {

    @Inject
    lateinit var prefs: SettingsRepo

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(R.xml.search_compose_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = createCloseAppBackHandler(
        SearchComposeFlowDirections.showCloseAppConfirmation()
    )

    /**
     * Navigates within this flow to the details of the given symbol; handed to SearchFragment so
     * the list can open details without knowing the graph.
     */
    val openInstrumentDetails: (symbol: String) -> Unit = { symbol ->
        navigate(SearchComposeFlowDirections.showInstrumentDetails(symbol).dxDirection())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read once, so every child built by the factory shares this scope; the trading flow's
        // initial data takes it three times.
        val scope = requireContext().authScope
        // Child fragments are created with their dependencies from the authorized scope
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    TradingScreenFlowCoordinator::class.java.name -> {
                        // Order parameters become route strings: amount via toString, duration by
                        // enum name, and order type by name through
                        // Routes.OrderEntry.OrderType.valueOf, which throws if no constant has
                        // that name. The host activity's fragment must be a MainFragment or the
                        // cast fails.
                        TradingScreenFlowCoordinator(
                            initialData = TradingScreenFlowScope.InitialData(
                                scope,
                                scope,
                                scope,
                                prefs,
                            ),
                            closeScreenCallback = { navController.navigateUp() },
                            // The order form is a route of the app's main navigation, which the
                            // main screen hosting this flow opens.
                            onCreateOrder = { symbol, isBuy, amount, orderType, durationType ->
                                (dxActivity(requireActivity()) as MainFragment).openRoute(
                                    OrderCreateRoute(
                                        symbol,
                                        isBuy,
                                        amount.toString(),
                                        Routes.OrderEntry.OrderType.valueOf(orderType.name),
                                        durationType.name
                                    ).route
                                )
                            }
                        )
                    }

                    SearchFragment::class.java.name -> {
                        SearchFragment(openInstrumentDetails = openInstrumentDetails)
                    }

                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        // The factory is set before super.onCreate because the fragment manager may recreate saved
        // children there; without it they would be built by their no-argument constructors and
        // lose these callbacks.
        super.onCreate(savedInstanceState)
    }
}
