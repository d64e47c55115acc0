package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import androidx.fragment.app.Fragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import common.CoordinatorFragmentFactory
import common.DXDirections
import common.DirectionMapper
import common.FlowCoordinator
import common.NavigatorKeys
import common.UiSchedulers
import common.WatchlistDirections
import common.bindTo
import common.createIndicationFragment
import common.lazyFragmentManager
import common.lazyNavigator

class PrivateWatchlistsFlowCoordinator(initialData: PrivateWatchlistsComponent.InitialData) :
    FlowCoordinator() {

    //region Properties
    private val viewModel = PrivateWatchlistsComponent(initialData)
    override val navigatorProvider = lazyNavigator(NavigatorKeys.navigator)
    override val fragmentManagerProvider = lazyFragmentManager()
    /**
     * Only the fragment class names handled here can be built, so the list fragment gets the
     * shared controller; any other class name throws.
     */
    override val fragmentFactoryProvider: Lazy<CoordinatorFragmentFactory> = lazy {
        object : CoordinatorFragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when (className) {
                    PrivateWatchlistsFragment::class.java.name -> {
                        PrivateWatchlistsFragment(watchlistController = viewModel.controller)
                    }
                    DefaultIndicationFragment::class.java.name -> {
                        createIndicationFragment()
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
        state: PrivateWatchlistsState.LoadState
    ): DXDirections = when (state) {
        is PrivateWatchlistsState.LoadState.Loaded -> DirectionMapper.content(
            directions = WatchlistDirections.showContent()
        )
        PrivateWatchlistsState.LoadState.Loading -> DirectionMapper.indication(
            directions = WatchlistDirections.showIndication()
        )
    }

    /**
     * The state stream is subscribed on each start and bound to the view lifecycle. Each load
     * state is mapped to directions on the main scheduler, with Loaded showing content and Loading
     * showing the indication fragment.
     */
    override fun onStart() {
        super.onStart()
        viewModel.state.state
            .map(::mapStateToDirections)
            .observeOn(UiSchedulers.main())
            .subscribe { navigate(directions = it) }
            .bindTo(viewLifecycleOwner.lifecycle)
    }

    //endregion

}
