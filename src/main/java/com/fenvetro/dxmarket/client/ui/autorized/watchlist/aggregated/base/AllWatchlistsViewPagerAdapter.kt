/*
 * Builds the two fragments of a ViewPager2 showing watchlists: position 0 gets the
 * public-watchlists coordinator and position 1 the private one. Each fragment receives the initial
 * data passed to this adapter. FragmentStateAdapter calls createFragment whenever it needs a page.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowScope

class AllWatchlistsViewPagerAdapter(
    fragment: Fragment,
    private val privateWatchlistsInitialData: PrivateWatchlistsFlowScope.InitialData,
    private val publicWatchlistsInitialData: PublicWatchlistsFlowScope.InitialData,
) : FragmentStateAdapter(fragment) {

    /**
     * The pager asks for this count, so only positions 0 and 1 ever reach createFragment.
     */
    override fun getItemCount(): Int = ITEM_SIZE

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            PRIVATE_WATCHLISTS -> PrivateWatchlistsFlowCoordinator(privateWatchlistsInitialData)
            PUBLIC_WATCHLISTS -> PublicWatchlistsFlowCoordinator(publicWatchlistsInitialData)
            else -> throw IllegalArgumentException("Unknown position: $position")
        }
    }

    companion object {
        /**
         * Public sits at 0 and private at 1. Code that maps pager positions to pages must use
         * these constants, not declaration order.
         */
        const val PRIVATE_WATCHLISTS = 1
        const val PUBLIC_WATCHLISTS = 0
        /**
         * Must equal the number of positions handled in createFragment. Any position beyond the
         * `when` branches throws.
         */
        const val ITEM_SIZE = 2
    }
}
