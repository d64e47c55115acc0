package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.ui.AllWatchlistsScope
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.BaseFragment
import com.fenvetro.dxmarket.client.ui.architecture.composition.SingleChildFF
import app.ui.ContainerTransition
import com.fenvetro.dxmarket.library.R.id as NavHostIds
import app.ui.WatchlistsEvents
import app.ui.backPressedCallback
import app.ui.lazyNavController
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerFragment

class AllWatchlistsCoordinator(
    val scope: AllWatchlistsScope,
    val closeScreenCallback: () -> Unit
) : BaseFragment<AllWatchlistsViewPagerFragment>() {
    override val navControllerLazy: Lazy<NavController> = lazyNavController(NavHostIds.allWatchlistsNavHost)
    override val backPressedCallbackLazy: Lazy<OnBackPressedCallback> = lazy {
        backPressedCallback { onBackPressed() }
    }
    /**
     * The factory is created on first use, from this fragment acting as both the owner and the
     * coordinator.
     */
    override val module: Lazy<SingleChildFF<AllWatchlistsViewPagerFragment>> = lazy(FragmentFactoryProvider(this, this))

    private fun onBackPressed() {
        Analytics.MANAGER.logEvent(WatchlistsEvents.close)
        closeScreenCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null discards the saved state, so the screen is always built fresh.
        super.onCreate(null)
        // Receiving side of the card shared-element transition, with a 500 ms duration.
        sharedElementEnterTransition = ContainerTransition().apply {
            duration = 500
            setFadeMode(0)
            setContainerColor(resources.getColor(R.color.watchlist_transition_container, null))
        }
    }

    override fun setInitialSavedState(state: Fragment.SavedState?) {
        // Any state handed in is dropped, consistent with onCreate ignoring saved state.
        super.setInitialSavedState(null)
    }
}
