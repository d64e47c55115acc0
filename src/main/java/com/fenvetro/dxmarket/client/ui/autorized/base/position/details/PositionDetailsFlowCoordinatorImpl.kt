package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.CoordinatorFragmentFactory
import app.ui.FlowCoordinator
import app.ui.FragmentHelper
import com.fenvetro.dxmarket.library.R.id as IdResources
import app.ui.NavigationKeys
import app.ui.PositionDetailsArgs
import app.ui.PositionDetailsDirections
import app.ui.PositionDetailsFlowCoordinator
import app.ui.disposeOn
import app.ui.toNavCommand
import app.ui.toSimpleNavCommand
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.PositionDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation.PositionCloseSelector
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close.PositionCloseFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.ModifyPositionFragment
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class PositionDetailsFlowCoordinatorImpl(
    initialData: PositionDetailsFlowScope.InitialData,
    private val closeFlow: () -> Unit = {},
) : FlowCoordinator<PositionDetailsFragment,
        PositionCloseByFragment,
        ModifyPositionFragment,
        PositionCloseSelector,
        PositionCloseFragment,
        DefaultIndicationFragment>(),
    PositionDetailsFlowCoordinator {

    private val navigationState = FragmentHelper.navigationState(this, NavigationKeys.DETAILS)

    // Built on first use because the navigation arguments and resources are only available once
    // the fragment is attached; reading it earlier throws from requireArguments().
    private val scope: PositionDetailsFlowScope by lazy {
        val args = PositionDetailsArgs.fromBundle(requireArguments())
        PositionDetailsFlowScope(
            initialData = initialData,
            accountId = args.accountId,
            positionCode = args.code,
            positionInstrumentSymbol = args.instrumentSymbol,
            outerResources = resources,
            coordinator = this
        )
    }

    override fun getPagesNavigation() = navigationState

    override fun getBackPressCallback() = backCallback

    // Back on the root screen closes the whole flow.
    private val backCallback = lazy {
        FragmentHelper.createBackCallback {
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

    // Each screen in the flow is built here with its dependencies from the shared scope; an
    // unlisted class name fails with IllegalFragmentInstantiateException naming the screens this
    // factory can build.
    override val fragmentFactory: Lazy<CoordinatorFragmentFactory> = lazy {
        val hostClass = this::class.java
        object : CoordinatorFragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, fragmentClassName: String) =
                when (fragmentClassName) {
                    PositionDetailsFragment::class.java.name -> PositionDetailsFragment(
                        controller = scope.controller,
                        closeFlow = closeFlow
                    )
                    PositionCloseByFragment::class.java.name -> PositionCloseByFragment(
                        dataHolder = scope.dataHolder,
                        accountDataHolder = scope.accountDataHolder,
                        closeFlow = closeFlow
                    )
                    // Closing the modify screen goes back one step instead of closing the whole
                    // flow.
                    ModifyPositionFragment::class.java.name -> ModifyPositionFragment(
                        controller = scope.orderEntryController,
                        accountDataHolder = scope.accountDataHolder
                    ).also { fragment ->
                        fragment.setCloseAction { navController.navigateUp() }
                    }
                    PositionCloseSelector::class.java.name -> PositionCloseSelector(
                        closeSelectorFlow = scope.closeSelectorFlow
                    )
                    // Finishing the close screen returns to the previous destination, not out of
                    // the flow.
                    PositionCloseFragment::class.java.name -> PositionCloseFragment(
                        closeFragment = scope.closeScreen,
                        closeFlow = navController::navigateUp
                    )
                    DefaultIndicationFragment::class.java.name -> FragmentHelper.create(
                        coordinator = this@PositionDetailsFlowCoordinatorImpl,
                    )
                    else -> throw IllegalFragmentInstantiateException(
                        requestedFragment = fragmentClassName,
                        hostClass = hostClass,
                        PositionDetailsFragment::class.java,
                        PositionCloseByFragment::class.java,
                        ModifyPositionFragment::class.java,
                        PositionCloseFragment::class.java,
                        DefaultIndicationFragment::class.java,
                    )
                }
        }
    }

    override fun onStart() {
        super.onStart()
        val args = PositionDetailsArgs.fromBundle(requireArguments())
        // Any emission from filteredPositions closes the whole flow; the subscription is disposed
        // with the view lifecycle.
        scope.filteredPositions
            .subscribe { close() }
            .disposeOn(viewLifecycleOwner.lifecycle)
        // Reopens the position details whenever the flow is back at its entry destination.
        lifecycleScope.launch {
            // combine emits only after both sources have produced a value, then again whenever
            // either one changes, so details are reopened on each back stack change or distinct
            // position update while at the entry destination.
            combine(
                findNavController().currentBackStackEntryFlow,
                scope.positionHolder.updates.distinctUntilChanged().asFlow()
            ) { entry, _ ->
                if (
                    entry.destination.id == IdResources.entryDestination
                ) {
                    openPositionDetails(
                        accountId = args.accountId,
                        positionCode = args.code,
                        symbol = args.instrumentSymbol,
                    )
                }
            }.collect()
        }
    }

    fun openPositionDetails(
        accountId: Int,
        positionCode: String,
        symbol: String
    ) {
        navigate(PositionDetailsDirections.openPositionDetails(accountId, positionCode, symbol).toNavCommand())
    }

    override fun openPositionCloseTypeDialog() {
        navigate(PositionDetailsDirections.openPositionCloseTypeDialog().toNavCommand())
    }

    override fun openModifyPosition() {
        // Unlike the other destinations this one uses toSimpleNavCommand.
        navigate(PositionDetailsDirections.openModifyPosition().toSimpleNavCommand())
    }

    override fun openPositionClose() {
        navigate(PositionDetailsDirections.openPositionClose().toNavCommand())
    }

    override fun openPositionCloseBy(
        accountId: Int,
        positionCode: String,
        symbol: String
    ) {
        navigate(PositionDetailsDirections.openPositionCloseBy(accountId, positionCode, symbol).toNavCommand())
    }

    override fun close() {
        closeFlow()
    }

}
