package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbar
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbarImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistDialog
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistPresenter
import com.fenvetro.dxmarket.library.databinding.FragmentPrivateWatchlistsBinding
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import androidx.fragment.app.Fragment as BaseFragment
import common.ConfirmDialog
import common.DialogContent
import common.DisplayUtils
import app.ui.LayoutIds
import common.PopupMenuBinding
import app.ui.StringIds
import common.WatchlistPresenter
import app.ui.WatchlistSelectorCopyOpenEvent
import app.ui.WatchlistSelectorDeleteCancelEvent
import app.ui.WatchlistSelectorDeleteEvent
import common.WatchlistSelectorRenameDismissedEvent
import common.WatchlistSelectorRenameEvent
import common.WatchlistState
import common.WatchlistTouchHelper
import common.WatchlistsAdapter
import common.disposeOnDestroy
import common.disposeOnStop

internal class PrivateWatchlistsFragment(
    private val exchange: WatchlistPresenter,
) : BaseFragment(LayoutIds.PRIVATE_WATCHLISTS_FRAGMENT) {

    private val binding: FragmentPrivateWatchlistsBinding by viewBinding(FragmentPrivateWatchlistsBinding::bind)
    /**
     * Inflated once on first use and reused for every menu, so each call rebinds the same buttons
     * rather than creating new ones.
     */
    private val rootBinding: PopupMenuBinding by lazy { PopupMenuBinding.inflate(layoutInflater) }
    private var adapter: WatchlistsAdapter? = null
    private var snackbar: AllWatchlistSnackbar? = null

    private var popupShown = false
    private var watchlists = emptyList<WatchlistScreenData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackbar = AllWatchlistSnackbarImpl(binding.content)
        val touchHelper = WatchlistTouchHelper.create()

        adapter = WatchlistsAdapter(
            onStartDrag = touchHelper::startDrag,
            onOrderChange = exchange::onOrderChange,
            onCardClick = exchange::onSelectActiveWatchlistClick,
            onMenuClick = this::showWatchlistPopup,
        )
        binding.list.adapter = adapter
        touchHelper.attachToRecyclerView(binding.list)
        binding.addButton.setOnClickListener { exchange.onCreate() }
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made in onStart and disposed in onStop, so a stopped fragment neither
        // redraws the list nor shows snackbars.
        exchange.observeWatchlists()
            .map { it.watchlists }
            .subscribe { adapter?.submit(it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        exchange.observeState()
            .subscribe(this::showStateMessage)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and snackbar hold views from the destroyed view hierarchy; the safe calls in
        // the subscribers skip work once these are cleared.
        adapter = null
        snackbar = null
    }

    private fun showWatchlistPopup(anchor: View, watchlist: WatchlistScreenData) {
        val popup = PopupWindow(rootBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.elevation = 20f
        popup.isOutsideTouchable = true
        // The flag is cleared only when the window is dismissed, so at most one menu from this
        // fragment is on screen at a time; a tap on another card's menu while one is open does
        // nothing.
        popup.setOnDismissListener { popupShown = false }
        rootBinding.run {
            renameButton.setOnClickListener {
                showRenameDialog(watchlist)
                popup.dismiss()
            }

            activateButton.setOnClickListener {
                activateWatchlist(watchlist)
                popup.dismiss()
            }

            deleteButton.setOnClickListener {
                showDeleteConfirmation(watchlist)
                popup.dismiss()
            }
        }
        // The window and its listeners are built on every call, but it is shown only when no other
        // menu is open. The buttons always belong to the shared inflated view, so their listeners
        // point at the latest watchlist passed in.
        if (!popupShown) {
            popupShown = true
            // The horizontal offset is given in dp and converted with the current display density,
            // so the shift stays the same physical size on every screen. For example, it is -16 px
            // at density 1.0 and -48 px at density 3.0.
            popup.showAsDropDown(anchor, dpToPx(-16f), 0, Gravity.END)
        }
    }

    private fun showStateMessage(it: WatchlistState) {
        // The when is exhaustive over WatchlistState, so adding a new state forces a message for
        // it here.
        val message = when (it) {
            is WatchlistState.Renamed -> createRenameMessage(it.fromName, it.toName)
            is WatchlistState.Merged -> createMergeMessage(it.fromWatchlist, it.toWatchlist)
            is WatchlistState.Failed -> createFailureMessage(it.exception)
            is WatchlistState.Created -> createSuccessMessage(it.watchlist)
        }
        snackbar?.show(message)
    }

    private fun activateWatchlist(watchlist: WatchlistScreenData) {
        // Disposal is tied to the view lifecycle, so a pending activation is dropped when the view
        // is destroyed.
        exchange.activate(watchlist)
            .subscribe()
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private fun showRenameDialog(watchlist: WatchlistScreenData) {
        RenameWatchlistPresenter(
            renameFrom = watchlist.name,
            blocked = watchlists,
            onRenamed = { newName: String -> onRenameConfirmed(watchlist, newName) },
            onCancel = { trackRenameDismissed(watchlist) },
        )
            .let(::RenameWatchlistDialog)
            .show(childFragmentManager.beginTransaction(), "RENAME_CONFIRMATION")

        // The open event is reported after the dialog is queued; a cancel reports a separate
        // dismissed event.
        Analytics.MANAGER.logEvent(WatchlistSelectorRenameEvent(watchlist.name))
    }

    private fun showDeleteConfirmation(watchlist: WatchlistScreenData) {
        ConfirmDialog(DeleteConfirmation(watchlist, this))
            .show(childFragmentManager.beginTransaction(), "DELETE_CONFIRMATION")

        Analytics.MANAGER.logEvent(WatchlistSelectorDeleteEvent(watchlist.name))
    }

    private fun dpToPx(dp: Float): Int = DisplayUtils.dpToPx(dp, resources)

    private fun onRenameConfirmed(watchlist: WatchlistScreenData, newName: String) {
        exchange.rename(watchlist, newName)
    }

    private fun trackRenameDismissed(watchlist: WatchlistScreenData) {
        Analytics.MANAGER.logEvent(WatchlistSelectorRenameDismissedEvent(watchlist.name))
    }

    private fun onWatchlistMerged(fromWatchlist: WatchlistScreenData, toWatchlist: WatchlistScreenData) {
        exchange.onSelectActiveWatchlistClick(toWatchlist)
        // The merged target is made active first, and only then does the screen close, so the
        // previous screen opens on that watchlist.
        requireActivity().onBackPressed()
        Analytics.MANAGER.logEvent(WatchlistSelectorCopyOpenEvent(fromWatchlist.name, WatchlistType.PRIVATE))
    }

    private fun createSuccessMessage(watchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.WATCHLIST_CREATED, watchlist.name),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    private fun createMergeMessage(fromWatchlist: WatchlistScreenData, toWatchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        // The lambda captures both watchlists now, so the snackbar action opens the merge target
        // even if the list changes later.
        val openAction: () -> Unit = { onWatchlistMerged(fromWatchlist, toWatchlist) }
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.WATCHLIST_MERGED, fromWatchlist.name, toWatchlist.name),
            action = AllWatchlistSnackbar.SnackbarAction(StringIds.OPEN_WATCHLIST_ACTION, openAction),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    private fun createFailureMessage(exception: Throwable): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = exception.localizedMessage ?: getString(StringIds.GENERIC_ERROR),
            type = AllWatchlistSnackbar.Message.Type.FAILURE,
        )
    }

    private fun createRenameMessage(fromName: String, toName: String): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.WATCHLIST_RENAMED, fromName, toName),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    /**
     * This holds the fragment so the confirm action can reach its presenter and view lifecycle;
     * deletion runs only through the confirm action.
     */
    class DeleteConfirmation(
        watchlist: WatchlistScreenData,
        fragment: PrivateWatchlistsFragment,
    ) : DialogContent {

        override val data: WatchlistScreenData = watchlist

        /**
         * The deletion subscription is disposed when the fragment's view is destroyed.
         */
        private val onConfirm: () -> Unit = {
            fragment.exchange.delete(watchlist)
                .subscribe()
                .disposeOnDestroy(fragment.viewLifecycleOwner.lifecycle)
        }
        private val onCancel: () -> Unit = {
            Analytics.MANAGER.logEvent(WatchlistSelectorDeleteCancelEvent(watchlist.name))
        }

        override fun confirmAction(): () -> Unit = onConfirm
    }
}
