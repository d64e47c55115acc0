/*
 * Hosts the order-details navigation flow and builds each of its child screens from one shared
 * scope. That scope is built lazily from the fragment arguments, the initial data and two
 * callbacks: one closes the flow and one opens the modify screen. The fragment factory passes the
 * scope's holders and the notification sender into each child it creates. While started, the
 * coordinator watches the back stack and the order data so it can leave the start destination for
 * the single or OCO details screen. The back handler closes the flow from either details screen
 * and otherwise steps back once.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.EditOrderFragment
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.FiveChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.composition.FiveChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.library.R.id as IdResources
import com.fenvetro.dxmarket.library.OrderDetailsFlowDirections
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImplArgs as OrderDetailsFragmentArgs
import com.fenvetro.dxmarket.client.extensions.dxDirection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlin.LazyThreadSafetyMode

class OrderDetailsFlowCoordinatorImpl(
    initialData: OrderDetailsFlowScope.InitialData,
    private val closeOrderDetailsFlow: () -> Unit
) : FiveChildCoordinator<
        SingleOrderDetailsFragment,
        OcoOrderDetailsFragment,
        EditOrderFragment,
        DefaultIndicationFragment,
        ModifyCashOrderFragment
    >() {

    // Besides building the scope, this initializer is the only place that assigns args, so args
    // can be read only after scope has been touched once. With NONE there is no locking, so first
    // access must come from one thread. requireArguments throws if the fragment was given no
    // arguments.
    private val scope by lazy(LazyThreadSafetyMode.NONE) {
        args = OrderDetailsFragmentArgs.fromBundle(requireArguments())
        OrderDetailsFlowScope(
            initialData = initialData,
            orderId = args.orderId,
            instrumentSymbol = args.instrumentSymbol,
            closeOrderDetail = closeOrderDetailsFlow,
            modifyOrderDetail = ::openModifyScreen,
            resources = resources
        )
    }

    // The graph is inflated from the order_details_flow XML resource on first access.
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.order_details_flow)

    // The two details destinations are the first screens the user sees in this flow, so Back there
    // closes the whole flow instead of popping to the start destination.
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy {
        createBackPressHandler {
            if (navController.currentDestination?.id == IdResources.orderDetailsDestination ||
                navController.currentDestination?.id == IdResources.ocoOrderDetailsDestination
            ) {
                closeOrderDetailsFlow()
            } else {
                navController.navigateUp()
            }
        }
    }

    override val fragmentFactory: Lazy<FiveChildFF<
            SingleOrderDetailsFragment,
            OcoOrderDetailsFragment,
            EditOrderFragment,
            DefaultIndicationFragment,
            ModifyCashOrderFragment
            >> = lazy {
        val hostClass = this@OrderDetailsFlowCoordinatorImpl::class.java
        object : FiveChildFF<
                SingleOrderDetailsFragment,
                OcoOrderDetailsFragment,
                EditOrderFragment,
                DefaultIndicationFragment,
                ModifyCashOrderFragment
                >() {
            // Children are matched by class name so that the fragment manager, including when it
            // recreates fragments, goes through the scope instead of a no-argument constructor; an
            // unmatched name throws IllegalFragmentInstantiateException.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    SingleOrderDetailsFragment::class.java.name -> {
                        SingleOrderDetailsFragment(
                            scope.singleOrderDetails,
                            closeOrderDetailsFlow
                        ).apply { notifier = scope.notificationSender }
                    }

                    OcoOrderDetailsFragment::class.java.name -> {
                        OcoOrderDetailsFragment(
                            scope.ocoOrderDetails,
                            closeOrderDetailsFlow
                        ).apply { notifier = scope.notificationSender }
                    }

                    EditOrderFragment::class.java.name -> {
                        EditOrderFragment(
                            scope.orderEditorDataHolder,
                            scope.accountModelDataHolder,
                            scope.tradeHelper,
                        ).apply {
                            notifier = scope.notificationSender
                            // The editor's close only pops back within this flow, returning to the
                            // details screen rather than ending the flow.
                            closeAction = {
                                this@OrderDetailsFlowCoordinatorImpl.navController.navigateUp()
                            }
                        }
                    }

                    ModifyCashOrderFragment::class.java.name -> {
                        // This child is built with no scope dependencies and gets no notifier.
                        ModifyCashOrderFragment()
                    }

                    DefaultIndicationFragment::class.java.name -> {
                        this@OrderDetailsFlowCoordinatorImpl.createDefaultIndication()
                    }

                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        hostClass,
                        SingleOrderDetailsFragment::class.java,
                        OcoOrderDetailsFragment::class.java,
                        EditOrderFragment::class.java,
                        ModifyCashOrderFragment::class.java,
                    )
                }
            }
        }
    }

    fun openModifyScreen(order: OrderTO) {
        // Both details screens reach this through the scope's modifyOrderDetail. A MARGIN account
        // passes the whole order to the modify screen, while CASH passes only its orderId. For
        // UNKNOWN, nothing happens.
        when (scope.accountModelDataHolder.selectedAccountCashType) {
            CashType.MARGIN -> {
                navigate(OrderDetailsFlowDirections.openModifyOrder(order).dxDirection())
            }
            CashType.CASH -> {
                navigate(OrderDetailsFlowDirections.openModifyCashOrder(order.orderId).dxDirection())
            }
            CashType.UNKNOWN -> Unit
        }
    }

    fun openOrderDetails() {
        navigate(OrderDetailsFlowDirections.openOrderDetails().dxDirection())
    }

    fun openOcoOrderDetails() {
        navigate(OrderDetailsFlowDirections.openOcoOrderDetails().dxDirection())
    }

    // An empty orderGroupId means a standalone order, so "" opens single details and any other
    // value opens OCO details. This reads args, which is safe in onStart because scope is accessed
    // before this runs.
    fun openOrderDetailsByGroup() {
        if (args.orderGroupId.isEmpty()) {
            openOrderDetails()
        } else {
            openOcoOrderDetails()
        }
    }

    override fun onStart() {
        super.onStart()
        // combine emits only after both flows have emitted once, so routing waits until order data
        // exists. After that, a new back stack entry or a changed order re-runs the check. Once a
        // details screen is current, the destination test fails and nothing more is navigated.
        startJob = lifecycleScope.launch {
            // While on the start destination, open the details screen that matches the order's group.
            findNavController().currentBackStackEntryFlow
                .combine(scope.orderDataHolder
                    .distinctUntilChanged()
                    .asFlow()) { backStackEntry, _ ->
                    if (backStackEntry.destination.id == IdResources.startDestination) {
                        openOrderDetailsByGroup()
                    }
                }.collect()
        }
    }

    override fun onStop() {
        // Collection runs only between onStart and onStop; it is cancelled here so that no
        // navigation is attempted while stopped, and onStart launches a new job.
        startJob?.cancel()
        startJob = null
        super.onStop()
    }

    private var startJob: Job? = null

    // This is assigned inside the scope initializer; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var args: OrderDetailsFragmentArgs
}
