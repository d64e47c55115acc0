/*
 * Runs the net-position details flow. It builds one shared scope lazily from the constructor's
 * initial data and this fragment's arguments. A child FragmentFactory passes that scope's holders
 * and presenter to each child screen. While started, it turns the presenter's events into
 * navigation directions and navigates on the main thread; the net-details event also logs an
 * analytics screen event. The factory has to be installed before super.onCreate so that restored
 * children are also built through it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.client.extensions.dxDirection
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinatorArgs as PositionDetailsArgs
import com.fenvetro.dxmarket.library.NetPositionDetailsFlowDirections as PositionDetailsDirections
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.AbstractCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsScope.InitialData
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsEntryPoint
import dagger.hilt.EntryPoints

class NetPositionDetailsFlowCoordinator(
    initialData: InitialData,
    private val closeNetPositionFlow: () -> Unit
) : AbstractCoordinator() {
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.net_position_details_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = createDefaultBackHandler()
    /**
     * Built on first use because createFlowData calls requireArguments(), which throws if the
     * fragment has no arguments yet. Every child screen receives this same instance.
     */
    private val flowData by lazy {
        createFlowData(initialData)
    }

    private val childFragmentFactory: FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
            // The nested details coordinator gets flowData as its client, context and
            // positions-observables source. Its close callback only steps back once in this flow's
            // nav controller.
            PositionDetailsFlowCoordinatorImpl::class.java.name ->
                PositionDetailsFlowCoordinatorImpl(
                    PositionDetailsFlowScope.InitialData(flowData, flowData, flowData)
                ) {
                    navController.navigateUp()
                }
            // showDetails is a method reference bound to the presenter, so the fragment's calls
            // reach the presenter whose state onStart turns into navigation. closeNetPositionFlow
            // leaves the whole flow, unlike the navigateUp callback above.
            NetPositionDetailsFragment::class.java.name ->
                NetPositionDetailsFragment(
                    flowData.accountModelDataHolder,
                    flowData.positionsHolder,
                    flowData.presenter::showDetails,
                    closeNetPositionFlow
                ).apply {
                    // Messages of the screen go through the app's notification sender.
                    notifier = EntryPoints.get(this@NetPositionDetailsFlowCoordinator.requireContext().applicationContext, QuoteDetailsEntryPoint::class.java).notificationSender()
                }
            // Class names not matched here fall back to the default FragmentFactory, which creates
            // the fragment reflectively through its no-argument constructor.
            DefaultIndicationFragment::class.java.name ->
                this@NetPositionDetailsFlowCoordinator.createDefaultIndication()
            else -> super.instantiate(classLoader, className)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate restores child fragments from saved state. Without the factory in place
        // first, those children would be built without their constructor arguments.
        childFragmentManager.fragmentFactory = childFragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Each event is mapped on the thread that emits it, so the analytics logging inside
        // toDirections also runs there. Only the navigate call is moved to the main thread.
        val disposable = flowData.presenter.state
            .map { notify -> notify.toDirections() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::navigate)
        // The subscription is disposed on stop, and onStart subscribes again after each restart.
        disposable.disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    /**
     * The accountId argument is passed as the scope's positionId.
     */
    private fun createFlowData(
        initialData: InitialData
    ): NetPositionDetailsScope {
        val detailsArgs = PositionDetailsArgs.fromBundle(requireArguments())
        return NetPositionDetailsScope(
            initialData,
            detailsArgs.accountId,
            detailsArgs.code,
            detailsArgs.instrumentSymbol
        )
    }

    /**
     * Only these two event subtypes map to a destination. Both pass the same accountId, code and
     * symbol to their generated direction. Any other subtype throws IllegalArgumentException
     * carrying the event's text.
     */
    private fun NetPositionDetailsView.NetDetailsEvent.toDirections(): DXDirections =
        when (this) {
            is NetPositionDetailsView.NetDetailsEvent.NetPositionDetails -> {
                // Logged as a side effect of mapping, before navigation happens, and only for the
                // net-details event.
                postDetailsEvent(this)
                val directions = PositionDetailsDirections.openNetPositionDetails(
                    accountId, code, instrumentSymbol
                )
                directions.dxDirection()
            }
            is NetPositionDetailsView.NetDetailsEvent.PositionDetails -> {
                val directions = PositionDetailsDirections.openPositionDetails(
                    accountId, code, instrumentSymbol
                )
                directions.dxDirection()
            }
            else -> throw IllegalArgumentException(toString())
        }

    private fun postDetailsEvent(event: NetPositionDetailsView.NetDetailsEvent.NetPositionDetails) {
        Analytics.MANAGER.logEvent(Events.Position.NetDetails.Screen(event.instrumentSymbol))
    }
}
