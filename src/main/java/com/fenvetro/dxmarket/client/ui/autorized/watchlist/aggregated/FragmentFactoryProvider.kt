/*
 * Function object that builds the fragment factory for AllWatchlistsCoordinator. The factory
 * creates the view pager child with the coordinator's exchange and close callback, creates a plain
 * NavHostFragment, and throws for any other class name.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerFragment

class FragmentFactoryProvider(
    private val owner: SingleChildFragment<AllWatchlistsViewPagerFragment>,
    private val coordinator: AllWatchlistsCoordinator
) : () -> SingleChildFF<AllWatchlistsViewPagerFragment> {
    override fun invoke(): SingleChildFF<AllWatchlistsViewPagerFragment> {
        // The owner's class is captured once, when the factory is built, and is reported only in
        // the exception.
        val fragmentClass = owner::class.java
        return object : SingleChildFF<AllWatchlistsViewPagerFragment>() {
            /**
             * Unlike WatchlistFlowCoordinator's factory, this one has no fallback to default
             * instantiation, so an unexpected fragment class fails immediately.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                when (className) {
                    // The scope and callback are read from the coordinator each time a child is
                    // created, not when the factory is built.
                    AllWatchlistsViewPagerFragment::class.java.name -> AllWatchlistsViewPagerFragment(
                        coordinator.scope.allWatchlistsViewPagerExchange,
                        coordinator.closeScreenCallback
                    )

                    // NavHostFragment must be listed here because the throwing else branch would
                    // otherwise reject the host fragment itself.
                    NavHostFragment::class.java.name -> NavHostFragment()
                    else -> throw IllegalFragmentInstantiateException(
                        className,
                        fragmentClass,
                        AllWatchlistsViewPagerFragment::class.java
                    )
                }
        }
    }
}
