/*
 * Hosts the portfolio section as a coordinator fragment that turns the flow model's state stream
 * into navigation inside the portfolio_compose_flow graph. A custom FragmentFactory builds each
 * child screen with constructor arguments. The portfolio list gets three callbacks that forward
 * taps to the model, and each details coordinator gets the shared scope plus a close lambda.
 * onCreate installs the factory before any child fragment is created or restored. onStart maps
 * each emitted State to a direction and navigates on the main thread, with the subscription tied
 * to the view lifecycle.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioFlowModel.State
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.extensions.dxSingleInstanceDirection
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.extensions.setupRootBottomNavigation
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createCloseAppBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.CloseAppConfirmation
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsScope
import com.fenvetro.dxmarket.library.PortfolioComposeFlowDirections
import com.fenvetro.dxmarket.library.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PortfolioCoordinator(portfolioInitialData: PortfolioScope.InitialData) : Hilt_PortfolioCoordinator() {

    /**
     * The callback fields and scope are declared below this one, but they are read only when
     * instantiate runs, after construction has finished. Any class not matched here falls through
     * to the default FragmentFactory, which needs a no-arg constructor.
     */
    val fragmentFactory: FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
            PortfolioFragment::class.java.name -> PortfolioFragment(openPositionDetails, openNetPositionDetails, openOrderDetails)
            CloseAppConfirmation::class.java.name -> CloseAppConfirmation()
            // The same scope object is passed for all three InitialData arguments. The trailing
            // lambda is the close action, which pops back to the previous destination with
            // navigateUp.
            PositionDetailsFlowCoordinatorImpl::class.java.name -> PositionDetailsFlowCoordinatorImpl(
                PositionDetailsFlowScope.InitialData(scope, scope, scope)
            ) {
                navController.navigateUp()
            }
            NetPositionDetailsFlowCoordinator::class.java.name -> NetPositionDetailsFlowCoordinator(
                NetPositionDetailsScope.InitialData(scope, scope, scope)
            ) {
                navController.navigateUp()
            }
            OrderDetailsFlowCoordinatorImpl::class.java.name -> OrderDetailsFlowCoordinatorImpl(
                OrderDetailsFlowScope.InitialData(scope, scope, scope)
            ) {
                navController.navigateUp()
            }
            else -> super.instantiate(classLoader, className)
        }
    }
    /**
     * Taps never navigate directly: they update the model, whose new State reaches the
     * subscription in onStart and only then becomes a navigation call.
     */
    val openPositionDetails: (PositionData) -> Unit = { scope.model.openPositionDetails(it) }
    val openNetPositionDetails: (AggregatedPositionData) -> Unit = { scope.model.openNetPositionDetails(it) }
    val openOrderDetails: (OrderGroupData) -> Unit = { scope.model.openOrderDetails(it) }

    /**
     * Back presses go through a callback that targets the close-app confirmation destination;
     * CloseAppConfirmation is built by the factory above.
     */
    override val backButtonCallback: Lazy<OnBackPressedCallback> =
        createCloseAppBackHandler(PortfolioComposeFlowDirections.openCloseAppConfirmation())
    override val navGraph: Lazy<NavGraph> =
        createNavGraphLazy(R.xml.portfolio_compose_flow)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootBottomNavigation(navController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before child fragments are restored or created.
        childFragmentManager.fragmentFactory = fragmentFactory
        // Passing null instead of savedInstanceState keeps Fragment.onCreate from restoring child
        // fragments out of the saved bundle. The child stack is instead driven by the model's
        // state once onStart subscribes.
        super.onCreate(null)
    }

    private val scope = PortfolioScope(portfolioInitialData)

    override fun onStart() {
        super.onStart()
        // The when is exhaustive over State, so each emission maps to exactly one direction. For
        // example, PositionDetails(accountId, code, instrumentSymbol) becomes openPositionDetails
        // with those same three arguments.
        scope.model.state
            .map {
                when (it) {
                    // Only the list screen uses the single-instance direction; every details state
                    // uses the plain dxDirection.
                    State.Portfolio -> PortfolioComposeFlowDirections.openPortfolio().dxSingleInstanceDirection()
                    is State.PositionDetails ->
                        PortfolioComposeFlowDirections.openPositionDetails(it.accountId, it.code, it.instrumentSymbol)
                            .dxDirection()
                    is State.NetPositionDetails ->
                        PortfolioComposeFlowDirections.openNetPositionDetails(it.accountId, it.code, it.instrumentSymbol)
                            .dxDirection()
                    is State.OrderDetails ->
                        PortfolioComposeFlowDirections.openOrderDetails(it.orderId, it.orderGroupId, it.instrumentSymbol)
                            .dxDirection()
                    is State.OcoOrderDetails ->
                        PortfolioComposeFlowDirections.openOrderDetails(it.orderId, it.orderGroupId, it.instrumentSymbol)
                            .dxDirection()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigate(it) }.disposeOnStop(viewLifecycleOwner.lifecycle)

    }
}
