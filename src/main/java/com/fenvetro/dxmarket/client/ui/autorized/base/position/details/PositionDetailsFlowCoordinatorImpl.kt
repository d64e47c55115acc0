/*
 * Coordinates a position details flow of six screens. It owns one lazily built scope, and the
 * fragment factory hands that scope's exchanges and data holders to each screen as it creates it
 * by class name. Screens are reached through the open methods, which navigate along the flow's
 * directions. Back presses and close callbacks either pop one screen or end the flow through
 * closeFlow. While started, the coordinator watches filtered positions to end the flow, and
 * reopens the details screen when navigation is at the entry destination and a position update
 * arrives; onStop cancels that watch.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.fenvetro.dxmarket.client.ui.architecture.composition.SixChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.SixChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.PositionDetailsArgs
import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections as PositionDetailsDirections
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.extensions.dxSingleInstanceDirection
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.PositionDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseSelector
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint
import dagger.hilt.EntryPoints
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyPositionFragment
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * closeFlow defaults to an empty lambda, so without it every path that ends the flow does nothing,
 * including the root back press and closePositionDetailsFlow.
 */
internal class PositionDetailsFlowCoordinatorImpl(
    initialData: PositionDetailsFlowScope.InitialData,
    private val closeFlow: () -> Unit = {},
) : SixChildCoordinator<PositionDetailsFragment,
        PositionCloseByFragment,
        ModifyPositionFragment,
        PositionCloseSelector,
        PositionCloseFragment,
        DefaultIndicationFragment>(),
    PositionDetailsFlowCoordinator {


    // Built on first use and then reused, so every screen gets the same exchanges and data
    // holders. The first access must come after arguments are set, since requireArguments throws
    // without them.
    private val scope: PositionDetailsFlowScope by lazy {
        val args = PositionDetailsArgs.fromBundle(requireArguments())
        PositionDetailsFlowScope(
            initialData = initialData,
            accountNumber = args.accountId,
            code = args.code,
            instrumentSymbol = args.instrumentSymbol,
            resources = resources,
            coordinator = this
        )
    }

    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.position_details_flow)

    // Back on the root screen closes the whole flow.
    override val backButtonCallback = lazy {
        // When there is no current destination the check fails, and the press falls through to
        // navigateUp rather than closing the flow.
        createBackPressHandler {
            val currentDestination = navController.currentDestination
            if (
                currentDestination != null
                &&
                currentDestination.id == IdResources.rootDestination
            ) {
                closeFlow()
            } else {
                navController.navigateUp()
            }
        }
    }

    // Closing is routed two ways: the details and close-by screens get closeFlow and end the whole
    // flow, while the modify and close screens only navigateUp to the previous screen.
    override val fragmentFactory: Lazy<SixChildFF<
            PositionDetailsFragment,
            PositionCloseByFragment,
            ModifyPositionFragment,
            PositionCloseSelector,
            PositionCloseFragment,
            DefaultIndicationFragment
            >> = lazy {
        // Captured here because inside the anonymous factory below, this refers to the factory and
        // not the coordinator, and the exception needs the coordinator's class.
        val hostClass = this::class.java
        object : SixChildFF<
                PositionDetailsFragment,
                PositionCloseByFragment,
                ModifyPositionFragment,
                PositionCloseSelector,
                PositionCloseFragment,
                DefaultIndicationFragment
                >() {
            // The class name picks the branch. A name not listed falls to the else branch and
            // throws, naming this coordinator and the expected classes.
            override fun instantiate(classLoader: ClassLoader, fragmentClassName: String) =
                when (fragmentClassName) {
                    PositionDetailsFragment::class.java.name -> PositionDetailsFragment(
                        exchange = scope.positionDetailsExchange,
                        onClose = closeFlow
                    )
                    PositionCloseByFragment::class.java.name -> PositionCloseByFragment(
                        positionDetailsDataHolder = scope.dataHolder,
                        accountModelDataHolder = scope.accountDataHolder,
                        onClosePositionCloseByScreen = closeFlow
                    ).apply {
                        // Messages of the screen go through the app's notification sender.
                        notifier = notificationSender()
                    }
                    // closeAction reads navController only when it is invoked, so it pops
                    // whichever screen is on top at that time.
                    ModifyPositionFragment::class.java.name -> ModifyPositionFragment(
                        orderEditorDataHolder = scope.closeScreen,
                        accountModelDataHolder = scope.accountDataHolder
                    ).also { fragment ->
                        fragment.closeAction = { navController.navigateUp() }
                        fragment.notifier = notificationSender()
                    }
                    PositionCloseSelector::class.java.name -> PositionCloseSelector(
                        exchange = scope.positionCloseSelectorExchange
                    )
                    PositionCloseFragment::class.java.name -> PositionCloseFragment(
                        exchange = scope.positionCloseExchange,
                        onClose = { navController.navigateUp() }
                    )
                    // The indication screen comes from the coordinator's own helper rather than
                    // from the scope.
                    DefaultIndicationFragment::class.java.name ->
                        this@PositionDetailsFlowCoordinatorImpl.createDefaultIndication()
                    else -> throw IllegalFragmentInstantiateException(
                        fragmentName = fragmentClassName,
                        parentClass = hostClass,
                        PositionDetailsFragment::class.java,
                        PositionCloseByFragment::class.java,
                        ModifyPositionFragment::class.java,
                        PositionCloseFragment::class.java,
                        DefaultIndicationFragment::class.java,
                    )
                }
        }
    }

    /** The app's notification sender, for the messages of the screens of this flow. */
    private fun notificationSender() =
        EntryPoints.get(requireContext().applicationContext, QuoteDetailsEntryPoint::class.java).notificationSender()

    // Holds the collector launched in onStart so onStop can cancel it. Without that,
    // lifecycleScope would keep it until destroy, and each later start would add another
    // collector.
    private var reopenJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Arguments are read again here so the reopen call uses the same account, code and symbol
        // the scope was built from.
        val args = PositionDetailsArgs.fromBundle(requireArguments())
        // Any emission from filteredPositions closes the whole flow, on the main thread as the
        // net position flow navigates; the subscription is disposed when the fragment stops.
        scope.filteredPositions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closePositionDetailsFlow() }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
        // Reopens the position details whenever the flow is back at its entry destination.
        reopenJob = lifecycleScope.launch {
            // combine emits only after both the back stack and the position updates have emitted
            // once, then again on either change. For example, reaching the entry destination
            // before any update arrives opens nothing until the first update. distinctUntilChanged
            // drops repeated equal updates so they do not reopen the screen.
            combine(
                findNavController().currentBackStackEntryFlow,
                scope.positionUpdates.distinctUntilChanged().asFlow()
            ) { entry, _ ->
                if (
                    entry.destination.id == IdResources.entryDestination
                ) {
                    // Navigation runs as a side effect inside combine's transform; the collect at
                    // the end only keeps the flow running and ignores the emitted Unit values.
                    openPositionDetailsScreen(
                        accountId = args.accountId,
                        positionCode = args.code,
                        symbol = args.instrumentSymbol,
                    )
                }
            }.collect()
        }
    }

    override fun onStop() {
        // Cancelled before the base stop, so no reopen navigation starts while the fragment is
        // stopping.
        reopenJob?.cancel()
        super.onStop()
    }

    override fun openPositionDetailsScreen(
        accountId: Int,
        positionCode: String,
        symbol: String
    ) {
        // Passes the position identifiers as direction arguments; onStart forwards them from this
        // coordinator's own arguments.
        navigate(PositionDetailsDirections.openPositionDetails(accountId, positionCode, symbol).dxDirection())
    }

    override fun openPositionCloseSelector() {
        navigate(PositionDetailsDirections.openPositionCloseTypeDialog().dxDirection())
    }

    override fun openModifyPositionScreen() {
        // Unlike the other destinations this one is a single-instance direction.
        navigate(PositionDetailsDirections.openModifyPosition().dxSingleInstanceDirection())
    }

    override fun openPositionCloseScreen() {
        navigate(PositionDetailsDirections.openPositionClose().dxDirection())
    }

    override fun openPositionCloseByScreen(
        accountId: Int,
        positionCode: String,
        symbol: String
    ) {
        navigate(PositionDetailsDirections.openPositionCloseBy(accountId, positionCode, symbol).dxDirection())
    }

    // Used both through the coordinator interface and by the filtered-positions subscription in
    // onStart; both end in closeFlow.
    override fun closePositionDetailsFlow() {
        closeFlow()
    }

}
