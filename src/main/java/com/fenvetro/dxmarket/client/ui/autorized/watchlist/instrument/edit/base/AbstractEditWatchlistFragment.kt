package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppResources
import app.ui.DisposableGroup
import app.ui.DragTouchHelper
import app.ui.FragmentEditWatchlistBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import app.ui.WatchlistEditAdapter
import app.ui.WatchlistItemAnimator
import app.ui.WatchlistViewActions
import app.ui.attachWith
import app.ui.releaseAll
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.ColorDividerDecoration

/**
 * Base screen for editing a watchlist: a drag-reorderable list whose moves and visibility toggles
 * go to the given actions, with a hint shown instead when the list is empty.
 */
abstract class AbstractEditWatchlistFragment(
    private val exchange: WatchlistViewActions
) : Fragment(LayoutIds.fragmentEditWatchlist) {

    private val binding: FragmentEditWatchlistBinding by viewBinding(FragmentEditWatchlistBinding::bind)

    /**
     * Cleared once in onDestroyView, so anything added here lives as long as the view.
     */
    val destroyDisposables = DisposableGroup()
    /**
     * Cleared on every onStop, so subscriptions added in onStart are not stacked on the next
     * start.
     */
    val stopDisposables = DisposableGroup()

    private var touchHelper: DragTouchHelper? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Adapters are released before the view actions are told the view is gone, while the list view
     * is still alive.
     */
    override fun onDestroyView() {
        clearAdapters()
        exchange.onViewDestroyed()
        destroyDisposables.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // An in-progress drag is cancelled so no half-finished move stays pending when the
        // fragment pauses.
        touchHelper?.cancelDrag()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Changes are applied on every stop, so leaving or backgrounding the screen keeps the
        // edits made so far.
        exchange.applyChanges()
        stopDisposables.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        touchHelper = DragTouchHelper().apply {
            attachRecyclerView(binding.editWatchlistList)
            setDragEnabled(true)
            setSwipeEnabled(false)
            // Delay before a long press starts a drag.
            setLongPressDelay(LONG_PRESS_DELAY)
        }
        val itemsAdapter = WatchlistEditAdapter(
            onItemMoved = exchange::moveItem,
            onIdVisibilityChanged = exchange::setItemVisible
        )

        // The list is shown through the drag helper's wrapping adapter
        adapter = touchHelper?.wrapAdapter(
            itemsAdapter
        )
        binding.editWatchlistList.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .color(ContextCompat.getColor(requireContext(), AppResources.divider))
                .inset()
                .build()
        )

        binding.editWatchlistList.layoutManager = LinearLayoutManager(requireContext())
        binding.editWatchlistList.adapter = adapter
        binding.editWatchlistList.itemAnimator = WatchlistItemAnimator()

        // An empty list hides the recycler and shows the add-symbols hint; a non-empty list does
        // the opposite.
        exchange.items().subscribe {
            binding.editWatchlistList.isVisible = it.isNotEmpty()
            binding.addSymbolsHintContainer.isVisible = it.isEmpty()
            itemsAdapter.setItems(it)
        }.attachWith(viewLifecycleOwner.lifecycle)

        binding.addSymbolsButton.setOnClickListener {
            exchange.addSymbols()
        }

        // Called last, after the list and subscriptions are in place.
        exchange.onViewReady()
    }

    /**
     * Fields are nulled so a recreated view builds a new helper and adapter instead of reusing the
     * old ones.
     */
    private fun clearAdapters() {
        touchHelper?.release()
        adapter?.releaseAll()
        adapter = null
        touchHelper = null
    }

    companion object {
        private const val LONG_PRESS_DELAY = 200
    }
}
