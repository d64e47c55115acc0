/*
 * Coordinator for the all-watchlists screen. It hosts AllWatchlistsViewPagerFragment as its single
 * child, created through the factory that FragmentFactoryProvider returns. It always starts
 * without saved state and enters with a container-transform shared-element transition. Back
 * presses log a close event and then hand control to closeScreenCallback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.SingleChildCoordinator as BaseFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import com.google.android.material.transition.MaterialContainerTransform as ContainerTransition
import com.fenvetro.dxmarket.library.R
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector as WatchlistsEvents
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createBackPressHandler as backPressedCallback
import com.fenvetro.dxmarket.client.ui.architecture.coordinator.createNavGraphLazy
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerFragment

class AllWatchlistsCoordinator(
    val scope: AllWatchlistsFlowScope,
    val closeScreenCallback: () -> Unit
) : BaseFragment<AllWatchlistsViewPagerFragment>() {
    override val navGraph: Lazy<NavGraph> = createNavGraphLazy(R.xml.all_watchlists_flow)
    override val backButtonCallback: Lazy<OnBackPressedCallback> = lazy {
        backPressedCallback { onBackPressed() }
    }
    /**
     * FragmentFactoryProvider is itself the lazy initializer, and this coordinator is passed in as
     * both the owner and the source of the scope and callback.
     */
    override val fragmentFactory: Lazy<SingleChildFF<AllWatchlistsViewPagerFragment>> = lazy(FragmentFactoryProvider(this, this))

    private fun onBackPressed() {
        Analytics.MANAGER.logEvent(WatchlistsEvents.CloseScreen)
        closeScreenCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null discards any restored state, so the screen is rebuilt fresh each time.
        super.onCreate(null)
        sharedElementEnterTransition = ContainerTransition().apply {
            // The transition runs for 500 ms; resources is available here because onCreate runs
            // after attach.
            duration = 500
            setFadeMode(0)
            setContainerColor(resources.getColor(R.color.watchlist_transition_container, null))
        }
    }

    override fun setInitialSavedState(state: Fragment.SavedState?) {
        // Any initial saved state handed in from outside is dropped as well, matching onCreate.
        super.setInitialSavedState(null)
    }
}
