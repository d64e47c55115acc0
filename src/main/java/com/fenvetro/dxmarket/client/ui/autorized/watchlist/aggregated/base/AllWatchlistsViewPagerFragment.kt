package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.internal.UtilsKt
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.ADTextEvent
import common.AllWatchlistsExchange
import common.EventTracker
import common.FragmentAllWatchlistsViewPagerBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import common.ToolbarConfig
import common.ViewBindingDelegates
import common.WatchlistsViewPagerAdapter
import common.bindTo
import common.setupToolbar

class AllWatchlistsViewPagerFragment(
    private val exchange: AllWatchlistsExchange,
    private val closeScreenCallback: () -> Unit
) : Fragment(LayoutIds.fragment_all_watchlists_view_pager) {

    private val binding by ViewBindingDelegates.fragmentViewBinding(
        this,
        { fragment: Fragment -> FragmentAllWatchlistsViewPagerBinding.bind(fragment.requireView()) },
        UtilsKt.a()
    )

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The mediator is attached to views that die here; detaching and dropping it keeps the old tab
     * layout and pager from being kept alive after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    /**
     * The init steps rely on the binding, so they must run only after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            root.transitionName = getString(StringIds.shared_el_transition_watchlist_name)
            initToolbar()
            initViewPager()
            initTabLayout()
        }
    }

    private fun initToolbar() {
        val title = getString(StringIds.screen_title_all_watchlists)
        binding.allWatchlistsToolbar.setupToolbar(ToolbarConfig(title)) { onToolbarNavigationClick() }
    }

    private fun initViewPager() {
        with(binding) {
            allWatchlistsViewPager.adapter = WatchlistsViewPagerAdapter(
                fragment = this@AllWatchlistsViewPagerFragment,
                privateInitialData = exchange.privateInitialData(),
                publicInitialData = exchange.publicInitialData()
            )

            // Emissions arrive on any thread, so they are moved to the main thread before touching
            // the pager; the subscription ends with the view lifecycle, not the fragment's.
            exchange.selectedWatchlistType()
                .observeOn(Schedulers.mainThread())
                .map { type -> type.toPageIndex() }
                .subscribe { index -> allWatchlistsViewPager.setCurrentItem(index) }
                .bindTo(lifecycle = viewLifecycleOwner.lifecycle)
        }
    }

    private fun initTabLayout() {
        with(binding) {
            // Tab titles follow the same order as toPageIndex: position 0 is public, 1 is private.
            // Changing one order without the other mislabels tabs.
            tabLayoutMediator = TabLayoutMediator(allWatchlistsTabLayout, allWatchlistsViewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.n(getString(StringIds.watchlist_tab_public))
                    }
                    1 -> {
                        tab.n(getString(StringIds.watchlist_tab_private))
                    }
                }
            }.also { it.attach() }

            // Selecting a tab reports the choice back to the exchange, which can in turn emit a
            // type that moves the pager to the same page.
            allWatchlistsTabLayout.d(
                object : TabLayout.OnTabSelectedListener {
                    override fun a(tab: TabLayout.Tab) {
                        when (tab.g()) {
                            0 -> exchange.onPublicTabSelected()
                            1 -> exchange.onPrivateTabSelected()
                        }
                    }

                    override fun b(tab: TabLayout.Tab) {}

                    override fun c(tab: TabLayout.Tab) {}
                }
            )
        }

        // Tracked once per view creation, so returning to the screen logs it again.
        EventTracker.getInstance().track(ADTextEvent.WATCHLISTS_TAB_OPEN)
    }

    private fun onToolbarNavigationClick() {
        closeScreenCallback()
    }

    // Page 0 shows public watchlists, page 1 private ones.
    private fun WatchlistType.toPageIndex(): Int {
        return when (this) {
            WatchlistType.PRIVATE -> 1
            WatchlistType.PUBLIC -> 0
        }
    }
}
