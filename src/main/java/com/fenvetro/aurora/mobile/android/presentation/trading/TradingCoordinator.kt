/*
 * Hosts the trading flow: the nav graph is built from the trading_flow XML, and a FragmentFactory
 * constructs TradingFragment with the callbacks passed in. Back on the trading destination closes
 * the whole flow through onBackPressed. Anywhere else, or when there is no current destination,
 * back navigates up. Order requests coming from TradingFragment are forwarded unchanged to
 * onCreateOrder.
 */
package com.fenvetro.aurora.mobile.android.presentation.trading

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph

import com.fenvetro.dxmarket.client.ui.architecture.coordinator.AbstractCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.library.R.id as IdResources

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.decimal.Decimal
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

/**
 * onBackPressed is used twice: as the fragment's closeScreen and for back on the first screen.
 */
class TradingCoordinator(
    private val onBackPressed: () -> Unit,
    private val onCreateOrder: (String, Boolean, Decimal, NewOrderType, NewOrderDurationType) -> Unit,
    private val openInstrumentInfo: (String, String) -> Unit
) : AbstractCoordinator() {

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.trading_flow)

    /**
     * Lazy, so navController is read only when the callback is first requested, not while the
     * coordinator is constructed.
     */
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy {
        createBackPressHandler {
            // Both let branches return a non-null value (Unit or Boolean), so the elvis fallback
            // runs only when currentDestination is null.
            navController.currentDestination?.let { dest ->
                // On the first trading screen the whole flow is closed
                if (dest.id == IdResources.tradingDestination)
                    onBackPressed()
                else
                    navController.navigateUp()
            } ?: navController.navigateUp()
        }
    }

    /**
     * Read lazily because requireArguments throws when no arguments are set; nothing may touch
     * symbol before they are attached.
     */
    private val symbol by lazy { Routes.SymbolDetailsRoutes.TradingScreenCompose.getSymbol(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate, because fragments restored from
        // savedInstanceState are instantiated during that call and would otherwise be built
        // without these constructor arguments.
        childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Only TradingFragment is built here; every other class name falls back to the
                // default instantiation.
                return if (className == TradingFragment::class.java.name) {
                    TradingFragment(
                        closeScreen = onBackPressed,
                        symbol = symbol,
                        openTradingScreen = this@TradingCoordinator::openTrade,
                        openInstrumentInfo = openInstrumentInfo
                    )
                } else super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Adapts to the openTradingScreen parameter as a method reference and passes all five
     * arguments straight to onCreateOrder.
     */
    private fun openTrade(
        symbol: String,
        isBuy: Boolean,
        amount: Decimal,
        orderType: NewOrderType,
        orderDuration: NewOrderDurationType
    ) {
        onCreateOrder(symbol, isBuy, amount, orderType, orderDuration)
    }
}
