/*
 * Base fragment for watchlist pages. It inflates the given layout and applies a toolbar showing
 * the watchlists title. The toolbar is built in onViewCreated, which runs before onStart. That
 * order guarantees the lateinit field is set when onStart applies it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.fenvetro.dxmarket.client.extensions.setToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.toolbar.AllWatchlistsToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.toolbar.ToolbarConfiguration
import com.fenvetro.dxmarket.library.R

abstract class BaseWatchlistsPageFragment(@LayoutRes layout: Int) : Fragment(layout) {
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: ToolbarConfiguration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watchlistToolbarTitle = getString(R.string.watchlists_toolbar_title)
        toolbar = AllWatchlistsToolbarConfiguration(watchlistToolbarTitle)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this page restores its toolbar.
        setToolbarConfiguration(toolbar)
    }
}
