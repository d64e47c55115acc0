/*
 * Hosts a two-page pager of public and private watchlists under a toolbar whose back button calls
 * the close callback. The exchange supplies both pages' initial data, a stream of pages to jump
 * to, and receives a callback whenever the user selects a tab. onViewCreated runs toolbar, pager
 * and tab setup in that order, because the tab mediator needs the pager's adapter. The mediator is
 * kept in a field so onDestroyView can detach it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.configure
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvetro.dxmarket.library.databinding.FragmentAllWatchlistsViewPagerBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ModalToolbarConfiguration as ToolbarConfig
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerAdapter as WatchlistsViewPagerAdapter
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

class AllWatchlistsViewPagerFragment(
    private val exchange: AllWatchlistsViewPagerExchange,
    private val closeScreenCallback: () -> Unit
) : Fragment(LayoutIds.fragment_all_watchlists_view_pager) {

    private val binding by viewBinding(FragmentAllWatchlistsViewPagerBinding::bind)

    /**
     * Non-null only while a view exists: set in initTabLayout and cleared in onDestroyView, so
     * each new view gets its own mediator.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unhooks the mediator from the old tab layout and pager so it does not keep
        // them alive after the view is gone.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            root.transitionName = getString(StringIds.shared_el_transition_watchlist_name)
            initToolbar()
            initViewPager()
            // Must run after initViewPager: attaching a TabLayoutMediator to a pager with no
            // adapter throws IllegalStateException.
            initTabLayout()
        }
    }

    private fun initToolbar() {
        val title = getString(StringIds.screen_title_all_watchlists)
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            configure(ToolbarConfig(title, R.drawable.ic_back))
            // configure shows an up indicator only for configurations that enable home-as-up.
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onToolbarNavigationClick() }
        }
    }

    private fun initViewPager() {
        with(binding) {
            pager.adapter = WatchlistsViewPagerAdapter(
                fragment = this@AllWatchlistsViewPagerFragment,
                privateWatchlistsInitialData = exchange.privateWatchlistsInitialData,
                publicWatchlistsInitialData = exchange.publicWatchlistsInitialData
            )

            // Each emission moves the pager; for example PRIVATE maps to index 1 and scrolls to
            // the private page, which selects tab 1 and calls exchange.onPrivatePage(). The
            // subscription is disposed with the view lifecycle, not the fragment's.
            exchange.startingPage
                .observeOn(Schedulers.mainThread())
                .map { type -> type.toPageIndex() }
                .subscribe { index -> pager.setCurrentItem(index) }
                .bindTo(viewLifecycleOwner.lifecycle)
        }
    }

    private fun initTabLayout() {
        with(binding) {
            // Titles follow the same order as toPageIndex; any position other than 0 or 1 gets no
            // text.
            tabLayoutMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(StringIds.watchlist_tab_public)
                    }
                    1 -> {
                        tab.text = getString(StringIds.watchlist_tab_private)
                    }
                }
            }.also { it.attach() }

            // Added after attach, so the tab selected while tabs are first populated is not
            // reported; only later changes reach the exchange.
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        when (tab.position) {
                            0 -> exchange.onPublicPage()
                            1 -> exchange.onPrivatePage()
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                }
            )
        }

        // Logged on every view creation, including when the view is rebuilt.
        Analytics.MANAGER.logEvent(Events.Watchlist.Selector.Screen)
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
