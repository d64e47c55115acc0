/*
 * Shows a watchlist's instruments as a list that can be reordered and checked, and hands every
 * edit to the EditWatchlistExchange it is built with. A drag-drop manager wraps the item adapter,
 * so long-press moves go to exchange::onItemMoved and checks go to exchange::onItemChecked. The
 * instruments stream refills the list and switches the empty hint on or off. Each stop applies the
 * pending changes.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.library.R.color as AppResources
import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager as DragTouchHelper
import com.fenvetro.dxmarket.library.databinding.FragmentEditWatchlistBinding
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator as WatchlistItemAnimator
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as attachWith
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.ColorDividerDecoration

abstract class AbstractEditWatchlistFragment(
    private val exchange: EditWatchlistExchange
) : Fragment(LayoutIds.fragment_edit_watchlist) {

    private val binding: FragmentEditWatchlistBinding by viewBinding(FragmentEditWatchlistBinding::bind)

    /**
     * Disposed, not cleared, in onDestroyView; by RxJava's rule anything added to it after that is
     * disposed at once.
     */
    val destroyDisposables = DisposableGroup()
    /**
     * Cleared in onStop, so subclasses can fill it again on every start.
     */
    val stopDisposables = DisposableGroup()

    private var touchHelper: DragTouchHelper? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun onDestroyView() {
        // Releases the drag manager and wrapped adapters before the subscriptions and the base
        // teardown.
        clearAdapters()
        destroyDisposables.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // A drag still in progress is cancelled so it does not carry on past the pause.
        touchHelper?.cancelDrag()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stores the pending edits each time the screen stops, including when it is left; the
        // outcome reaches only the two hooks below.
        exchange.applyChanges().subscribe({ onChangesApplied() }, ::onChangesFailed)
        stopDisposables.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Drags start only after a long press held for LONG_PRESS_DELAY, never from plain
        // movement.
        touchHelper = DragTouchHelper().apply {
            attachRecyclerView(binding.editWatchlistList)
            setInitiateOnLongPress(true)
            setInitiateOnMove(false)
            setLongPressTimeout(LONG_PRESS_DELAY)
        }
        val itemsAdapter = EditWatchlistAdapter(
            onMoveItem = exchange::onItemMoved,
            onItemChecked = exchange::onItemChecked
        )

        // The list is shown through the drag helper's wrapping adapter
        adapter = touchHelper?.createWrappedAdapter(
            itemsAdapter
        )
        binding.editWatchlistList.addItemDecoration(
            ColorDividerDecoration.Builder(requireContext())
                .color(ContextCompat.getColor(requireContext(), AppResources.divider_color))
                .inset()
                .build()
        )

        binding.editWatchlistList.layoutManager = LinearLayoutManager(requireContext())
        binding.editWatchlistList.adapter = adapter
        binding.editWatchlistList.itemAnimator = WatchlistItemAnimator()

        // Moves to the main thread before touching views; an empty list hides the list and shows
        // the add-symbols hint, and any non-empty list does the reverse.
        exchange.instruments.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.editWatchlistList.isVisible = it.isNotEmpty()
            binding.addSymbolsHintContainer.isVisible = it.isEmpty()
            itemsAdapter.update(it)
        }.attachWith(viewLifecycleOwner.lifecycle)

        binding.addInstrumentButton.setOnClickListener {
            exchange.addInstruments()
        }
    }

    /**
     * Called once the changes applied on stop are stored; nothing by default.
     */
    protected open fun onChangesApplied() {}

    /**
     * Called when storing the changes applied on stop fails; nothing by default.
     */
    protected open fun onChangesFailed(error: Throwable) {}

    /**
     * Releases the manager, then every adapter layer it wrapped, and nulls both so a recreated
     * view builds new ones.
     */
    private fun clearAdapters() {
        touchHelper?.release()
        adapter?.let { WrapperAdapterUtils.releaseAll(it) }
        adapter = null
        touchHelper = null
    }

    companion object {
        private const val LONG_PRESS_DELAY = 200
    }
}
