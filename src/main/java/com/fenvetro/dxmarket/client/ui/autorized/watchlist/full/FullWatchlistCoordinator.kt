/*
 * Hosts two child fragments, the watchlist and a loading indication, and switches between them as
 * the router's view state changes. One lazily built scope is shared by both sides. The fragment
 * factory passes its watchlistExchange to the watchlist fragment, and onStart listens to its
 * router. States become directions to one child or the other, and router events are passed to
 * closeTransition. Both subscriptions are disposed on stop.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import com.fenvetro.dxmarket.library.FullWatchlistDirections
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import app.ui.Transition
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.architecture.composition.TwoChildFF
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.DXDirections
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.TwoChildCoordinator
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultBackHandler
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createDefaultIndication
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.WatchlistActions.ViewState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.FullWatchlistFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.library.R

class FullWatchlistCoordinator(
    initialData: FullWatchlistScope.InitialData,
    private val closeTransition: Transition<WatchlistActions.Event>
) : TwoChildCoordinator<FullWatchlistFragment, DefaultIndicationFragment>() {

    override val navGraph = createNavGraphLazy(R.xml.full_watchlist_nav_graph)
    override val backButtonCallback = createDefaultBackHandler()

    /**
     * Being lazy, the scope is built once on first use, so the factory and onStart share the same
     * exchange and router.
     */
    private val scope by lazy { FullWatchlistScope(initialData) }

    override val fragmentFactory: Lazy<TwoChildFF<FullWatchlistFragment, DefaultIndicationFragment>> = lazy {
        object : TwoChildFF<FullWatchlistFragment, DefaultIndicationFragment>() {
            /**
             * Only the two child classes can be built, matched by class name. Any other name
             * throws, and the exception lists the coordinator and both allowed classes.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    FullWatchlistFragment::class.java.name -> FullWatchlistFragment(scope.watchlistExchange)
                    DefaultIndicationFragment::class.java.name -> createDefaultIndication()
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        this@FullWatchlistCoordinator.javaClass,
                        FullWatchlistFragment::class.java,
                        DefaultIndicationFragment::class.java
                    )
                }
            }
        }
    }

    /**
     * Router events are cast and filtered to WatchlistActions.Event, and anything else is dropped.
     * Unlike the states, events have no observeOn, so closeTransition.close runs on whatever
     * thread the router emits on.
     */
    override fun onStart() {
        super.onStart()

        // The initial state is sent before any router emission, so the coordinator navigates as
        // soon as it starts. The router's states (from the transport's threads) are navigated on
        // the main thread.
        (scope.router.state as Observable<*>)
            .ofType(ViewState::class.java)
            .startWith(ViewState.LoadingState.INSTANCE)
            .map { mapToDirections(it) }
            .observeOn(Schedulers.mainThread())
            .subscribe { navigate(it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        (scope.router.events as Observable<*>)
            .ofType(WatchlistActions.Event::class.java)
            .subscribe { closeTransition.close(it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    // Loading shows the indication, loaded data the watchlist.
    private fun mapToDirections(it: ViewState): DXDirections = when (it) {
        is ViewState.LoadedState -> DXDirections.DXDirection(FullWatchlistDirections.showWatchlist())
        else -> DXDirections.DXDirection(FullWatchlistDirections.showIndication())
    }
}
