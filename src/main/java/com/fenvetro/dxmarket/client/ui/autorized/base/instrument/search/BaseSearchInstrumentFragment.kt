package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.ColorDividerDecoration
import com.fenvetro.dxmarket.library.databinding.FragmentSearchBinding
import app.ui.AppResources
import androidx.fragment.app.Fragment as BaseFragment
import app.ui.DimenIds
import app.ui.InstrumentAdapter
import app.ui.InstrumentItem
import app.ui.InstrumentSearchExchange
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.ui.SearchToolbar
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ui.ToolbarAttacher
import app.ui.disposeWith
import kotlinx.coroutines.launch

/**
 * Base screen for searching instruments; list data, screen state and query all come from the
 * exchange, and closing is left to the caller.
 */
abstract class BaseSearchInstrumentFragment(
    private val exchange: InstrumentSearchExchange,
    private val onClose: () -> Unit
) : BaseFragment(
    LayoutIds.fragment_search
) {
    private val binding by viewBinding(FragmentSearchBinding::bind)
    private lateinit var toolbar: SearchToolbar

    private val adapter = InstrumentAdapter(
        ::onItemClicked,
        ::onInstrumentChecked
    )

    private fun onInstrumentChecked(instrumentItem: InstrumentItem, checked: Boolean) {
        exchange.setChecked(instrumentItem, checked)
    }

    /**
     * Focus is cleared before the selection is passed on, so the search field stops holding input
     * focus once an item is picked.
     */
    private fun onItemClicked(item: InstrumentItem) {
        with(toolbar.editText) {
            clearFocus()
        }
        exchange.select(item)
    }

    private fun onCloseClicked(v: View) {
        onClose()
    }

    @SuppressLint("CheckResult")
    private fun setupToolbar() {
        toolbar = SearchToolbar(
            context = requireContext(),
            hint = getString(StringIds.search_hint),
            searchViewState = exchange.searchViewState
        )
        // Only changed queries reach the toolbar, so repeated emissions of the same text do not
        // re-apply it. The subscription ends with the view lifecycle, not the fragment's.
        exchange.searchViewState.query.distinctUntilChanged().subscribe(toolbar::update)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)

        ToolbarAttacher.elevateOnScroll(
            ToolbarAttacher.attach(
                toolbar = binding.searchFragmentToolbar,
                searchToolbar = toolbar,
                onClose = ::onCloseClicked,
            ),
            list = binding.searchFragmentRecycler
        )
    }

    /**
     * The toolbar is set up in onViewCreated, which runs before onResume, so the lateinit field is
     * already assigned here.
     */
    override fun onResume() {
        super.onResume()
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            toolbar.editText.showKeyboard()
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchFragmentRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.searchFragmentRecycler.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .showLastDivider()
                .margin(DimenIds.divider_margin, DimenIds.divider_margin)
                .color(
                    ContextCompat.getColor(
                        requireContext(),
                        AppResources.divider_color
                    )
                )
                .build()
        )
        binding.searchFragmentRecycler.adapter = adapter
        // Both subscriptions are tied to the view lifecycle, so they stop before the binding is
        // released.
        exchange.instruments.subscribe(adapter::update)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)
        exchange.state.subscribe(::apply)
            .disposeWith(lifecycle = viewLifecycleOwner.lifecycle)
        // This must stay in onViewCreated: the click handlers and onResume read the toolbar and
        // fail if it was never assigned.
        setupToolbar()

    }

    // Shows only the view that matches the state; the others stay gone.
    private fun apply(state: SearchInstrumentState) {
        with(binding) {
            when (state) {
                is SearchInstrumentState.OpenState -> handleVisibility(listVisibility = View.VISIBLE)
                is SearchInstrumentState.ResetState -> handleVisibility(emptyVisibility = View.VISIBLE)
                is SearchInstrumentState.IdleState -> handleVisibility(progressVisibility = View.VISIBLE)
                is SearchInstrumentState.ClosedState -> handleVisibility(errorVisibility = View.VISIBLE)
            }
        }
    }

    /**
     * Every parameter defaults to GONE, so each call sets all four views and exactly one is shown.
     */
    private fun handleVisibility(
        listVisibility: Int = View.GONE,
        emptyVisibility: Int = View.GONE,
        progressVisibility: Int = View.GONE,
        errorVisibility: Int = View.GONE
    ) {
        with(binding) {
            searchFragmentRecycler.visibility = listVisibility
            emptyView.visibility = emptyVisibility
            progressBar.visibility = progressVisibility
            errorView.visibility = errorVisibility
        }
    }
}
