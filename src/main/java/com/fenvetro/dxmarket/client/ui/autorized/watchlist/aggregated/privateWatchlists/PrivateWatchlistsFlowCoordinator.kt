/*
 * Coordinates the private watchlists flow as a two-child navigation host driven by the navigation
 * graph in an XML resource. Its fragment factory builds either the watchlists fragment, wired to
 * the flow scope's exchange, or a default indication fragment. On each start it subscribes to the
 * scope model's state stream and turns every state into a navigation direction on the main thread,
 * so Content leads to the content screen and Loading leads to the indication screen. Each stop
 * disposes that subscription, so subscribing and disposing stay paired with the start and stop
 * callbacks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsFragmentDirections as WatchlistDirections
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import io.reactivex.disposables.Disposable
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo

internal class PrivateWatchlistsFlowCoordinator(initialData: PrivateWatchlistsFlowScope.InitialData) :
    TwoChildCoordinator<PrivateWatchlistsFragment, DefaultIndicationFragment>() {

    //region Properties
    private val viewModel = PrivateWatchlistsFlowScope(initialData)
    /**
     * Holds the state subscription from onStart until onStop and is null while the coordinator is
     * stopped.
     */
    private var stateDisposable: Disposable? = null
    /**
     * The graph is built only when it is first accessed.
     */
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(com.fenvetro.dxmarket.library.R.xml.private_watchlists_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = createDefaultBackHandler()
    override val fragmentFactory: Lazy<TwoChildFF<PrivateWatchlistsFragment, DefaultIndicationFragment>> = lazy {
        object : TwoChildFF<PrivateWatchlistsFragment, DefaultIndicationFragment>() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // The fragment manager asks for fragments by class name, and any name other than
                // the two child classes raises IllegalFragmentInstantiateException, which lists
                // both accepted classes.
                return when (className) {
                    PrivateWatchlistsFragment::class.java.name -> {
                        // Passing the scope's exchange lets the fragment and the flow share the
                        // same channel.
                        PrivateWatchlistsFragment(exchange = viewModel.privateWatchlistsExchange)
                    }
                    DefaultIndicationFragment::class.java.name -> {
                        createDefaultIndication()
                    }
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        this@PrivateWatchlistsFlowCoordinator.javaClass,
                        DefaultIndicationFragment::class.java,
                        PrivateWatchlistsFragment::class.java
                    )
                }
            }
        }
    }
    //endregion

    //region Navigation

    private fun mapStateToDirections(
        state: PrivateWatchlistsFlowModel.State
    ): DXDirections = when (state) {
        // Content maps to the showContent action of the fragment's generated directions.
        PrivateWatchlistsFlowModel.State.Content -> DXDirections.DXDirection(
            WatchlistDirections.showContent()
        )
        // Loading maps to showIndication, which brings up the indication fragment.
        PrivateWatchlistsFlowModel.State.Loading -> DXDirections.DXDirection(
            WatchlistDirections.showIndication()
        )
    }

    /**
     * The state stream is subscribed on each start and disposed on stop. Each load
     * state is mapped to directions on the main scheduler, with Loaded showing content and Loading
     * showing the indication fragment.
     */
    override fun onStart() {
        super.onStart()
        // The disposable is stored for onStop and also bound to the lifecycle's destruction, so
        // whichever of the two happens first ends the subscription.
        viewModel.model.state
            .map(::mapStateToDirections)
            .observeOn(UiSchedulers.mainThread())
            .subscribe { navigate(it) }
            .also { stateDisposable = it }
            .bindTo(viewLifecycleOwner.lifecycle)
    }

    override fun onStop() {
        // Disposing before super.onStop stops any navigation from firing after the stop, and
        // clearing the field lets the next onStart hold a fresh subscription.
        stateDisposable?.dispose()
        stateDisposable = null
        super.onStop()
    }

    //endregion

}
