package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import app.ui.CoordinatorFragmentFactory
import app.ui.DXDirectionsFactory
import app.ui.FlowCoordinator
import app.ui.FragmentFactoryOwner
import app.ui.PublicWatchlistsDirections
import app.ui.Schedulers
import app.ui.StateConfig
import app.ui.createIndicationFragment
import app.ui.disposeOnDestroy
import app.ui.hostDelegate
import app.ui.stateDelegate

/**
 * Flow coordinator for the public watchlists screen; switches between an indication screen and the
 * content screen as the component's load state changes.
 */
class PublicWatchlistsFlowCoordinator(
    initialData: PublicWatchlistsComponent.InitialData
) : FlowCoordinator() {

    val viewModel = PublicWatchlistsComponent(initialData)

    private val stateDelegate: Lazy<*> = stateDelegate(StateConfig.stateDefault)

    override fun getStateDelegate(): Lazy<*> = stateDelegate

    private val hostDelegate: Lazy<*> = hostDelegate()

    override fun getHostDelegate(): Lazy<*> = hostDelegate

    /**
     * The factory is created lazily, on first access, and reuses this coordinator both as owner
     * and as the source of the view model.
     */
    private val fragmentFactory: Lazy<CoordinatorFragmentFactory> = lazy(FragmentFactoryProvider(this, this))

    override fun getFragmentFactoryDelegate(): Lazy<*> = fragmentFactory

    override fun onStart() {
        super.onStart()
        // Each load state becomes a navigation direction; the subscription is tied to the view
        // lifecycle so it is disposed on destroy.
        viewModel.state.getState()
            .map(Companion::stateToDirections)
            .subscribeOn(Schedulers.mainThread())
            .subscribe(::navigate)
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private class FragmentFactoryProvider(
        private val host: FragmentFactoryOwner,
        private val coordinator: PublicWatchlistsFlowCoordinator
    ) : () -> CoordinatorFragmentFactory {

        override fun invoke(): CoordinatorFragmentFactory = FragmentFactoryImpl(host.javaClass, coordinator)

        private class FragmentFactoryImpl(
            private val host: Class<*>,
            private val coordinator: PublicWatchlistsFlowCoordinator
        ) : CoordinatorFragmentFactory() {

            // Builds fragments by class name for this coordinator; only the indication and public
            // watchlists fragments are supported, any other name throws.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                DefaultIndicationFragment::class.java.name -> createIndicationFragment(coordinator)

                // The content fragment gets the component's controller, so its actions reach the
                // same view model the coordinator observes.
                PublicWatchlistsFragment::class.java.name  -> PublicWatchlistsFragment(coordinator.viewModel.controller)
                else                                       -> throw IllegalFragmentInstantiateException(
                    className,
                    host,
                    DefaultIndicationFragment::class.java,
                    PublicWatchlistsFragment::class.java
                )
            }
        }
    }

    private companion object {
        /**
         * Loaded maps to the content screen and Loading to the indication screen; the when is
         * exhaustive, so a new load state must be added here.
         */
        fun stateToDirections(state: PublicWatchlistsState.LoadState) = when (state) {
            is PublicWatchlistsState.LoadState.Loaded  -> DXDirectionsFactory.content(PublicWatchlistsDirections.showContent())
            PublicWatchlistsState.LoadState.Loading    -> DXDirectionsFactory.indication(PublicWatchlistsDirections.showIndication())
        }
    }
}
