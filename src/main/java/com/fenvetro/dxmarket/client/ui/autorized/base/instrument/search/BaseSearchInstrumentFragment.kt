/*
 * A search screen that mirrors an exchange's streams and sends user actions back to it. In
 * onViewCreated it sets up the result list, binds the adapter to instrumentListState and the
 * placeholder views to state, then builds the toolbar, whose lastQuery stream feeds back into it.
 * Each subscription is disposed when the view's lifecycle ends. Row clicks and checks go to the
 * exchange, the navigation icon calls onClose, and onResume raises the keyboard on the toolbar's
 * search field.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.appcompat.widget.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.ColorDividerDecoration
import com.fenvetro.dxmarket.library.databinding.FragmentSearchBinding
import com.fenvetro.dxmarket.library.R.color as AppResources
import androidx.fragment.app.Fragment as BaseFragment
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.client.ui.generic.toolbar.SearchToolbar
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.configure
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as disposeWith
import kotlinx.coroutines.launch

internal abstract class BaseSearchInstrumentFragment(
    private val exchange: SearchInstrumentExchange,
    private val onClose: () -> Unit
) : BaseFragment(
    LayoutIds.fragment_search
) {
    /**
     * Bound from the fragment's view, so it can only be used once the view exists, as in
     * onViewCreated and the callbacks it sets up.
     */
    private val binding by viewBinding(FragmentSearchBinding::bind)
    /**
     * Set only in setupToolbar, which runs from onViewCreated; onItemClicked and onResume read it
     * and rely on that call having happened first.
     */
    private lateinit var toolbar: SearchToolbar

    /**
     * Built once per fragment instance in a field initializer, so the same adapter is attached
     * again if the view is recreated.
     */
    private val adapter = SearchInstrumentAdapter(
        ::onItemClicked,
        ::onInstrumentChecked
    )

    private fun onInstrumentChecked(instrumentItem: SearchInstrumentItemState, checked: Boolean) {
        exchange.onInstrumentChecked(instrumentItem, checked)
    }

    private fun onItemClicked(item: SearchInstrumentItemState) {
        // Drops focus from the search field before the exchange handles the click.
        with(toolbar.search) {
            clearFocus()
        }
        exchange.onInstrumentClicked(item)
    }

    private fun onCloseClicked(v: View) {
        onClose()
    }

    @SuppressLint("CheckResult")
    private fun setupToolbar() {
        toolbar = SearchToolbar(
            requireContext(),
            getString(StringIds.search_hint),
            exchange.searchToolbarExchange
        )
        // distinctUntilChanged skips back-to-back equal queries, so a stream of "ab", "ab", "abc"
        // calls toolbar.update only twice.
        exchange.searchToolbarExchange.lastQuery.distinctUntilChanged().subscribe(toolbar::update)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)

        // The toolbar from the layout hosts the search toolbar, and its navigation button closes
        // the screen.
        requireView().findViewById<Toolbar>(R.id.search_fragment_toolbar).apply {
            configure(toolbar)
            setNavigationOnClickListener(::onCloseClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            showKeyboard(toolbar.search)
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResult.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        AppResources.divider_color
                    )
                )
                .build()
        )
        binding.searchResult.adapter = adapter
        // Tied to the view lifecycle rather than the fragment's, so a recreated view does not
        // leave the old subscriptions alive.
        exchange.instrumentListState.subscribe(adapter::update)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)
        exchange.state.subscribe(::apply)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)
        // Runs last because it needs requireView, and the list subscriptions are already active by
        // then.
        setupToolbar()

    }

    // Shows only the view that matches the state; the others stay gone.
    private fun apply(state: SearchInstrumentState) {
        with(binding) {
            when (state) {
                is SearchInstrumentState.HasResult -> handleVisibility(listVisibility = View.VISIBLE)
                is SearchInstrumentState.EmptyQuery -> handleVisibility(emptyVisibility = View.VISIBLE)
                is SearchInstrumentState.Searching -> handleVisibility(progressVisibility = View.VISIBLE)
                is SearchInstrumentState.NoMatches -> handleVisibility(errorVisibility = View.VISIBLE)
            }
        }
    }

    /**
     * Every parameter defaults to GONE, so naming one shows only that view;
     * handleVisibility(errorVisibility = View.VISIBLE) hides the list, the empty placeholder and
     * the progress indicator.
     */
    private fun handleVisibility(
        listVisibility: Int = View.GONE,
        emptyVisibility: Int = View.GONE,
        progressVisibility: Int = View.GONE,
        errorVisibility: Int = View.GONE
    ) {
        with(binding) {
            searchResult.visibility = listVisibility
            emptyScreenPlaceholder.visibility = emptyVisibility
            searchIndication.visibility = progressVisibility
            noMatches.visibility = errorVisibility
        }
    }
}
