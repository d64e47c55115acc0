/*
 * Shows the user's private watchlists in a reorderable list and passes user actions to the
 * injected exchange, which is both the source of list state and the receiver of commands.
 * onViewCreated connects the adapter's drag, reorder, card and menu callbacks. onStart subscribes
 * to the state stream, which refreshes the adapter and the cached watchlists, and to action
 * results, which are turned into snackbar messages. The per-card popup menu opens the rename and
 * delete dialogs or starts a duplicate. The message for a duplicate offers an action that selects
 * the copy and leaves the screen, and analytics events are logged when dialogs open and when they
 * are cancelled.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import android.os.Bundle
import android.util.TypedValue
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
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistExchangeImpl as RenameWatchlistPresenter
import com.fenvetro.dxmarket.library.databinding.FragmentPrivateWatchlistsBinding
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import androidx.fragment.app.Fragment as BaseFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.confirmation.DeleteWatchlistConfirmation as ConfirmDialog
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.confirmation.DeleteWatchlistExchange as DialogContent
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.library.databinding.PrivateWatchlistCustomPopupMenuBinding as PopupMenuBinding
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.CopyOpen as WatchlistSelectorCopyOpenEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.DeleteCancel as WatchlistSelectorDeleteCancelEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.Delete as WatchlistSelectorDeleteEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.RenameCancel as WatchlistSelectorRenameDismissedEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.Rename as WatchlistSelectorRenameEvent
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateActionResult as WatchlistState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistTouchHelper
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The exchange is kept as a private property so the nested DeleteConfirmation can call onDelete
 * through its fragment reference.
 */
internal class PrivateWatchlistsFragment(
    private val exchange: PrivateWatchlistsExchange,
) : BaseFragment(LayoutIds.fragment_private_watchlists) {

    /**
     * The binding is bound to the fragment's view, so it is read only in view-lifetime callbacks
     * such as onViewCreated.
     */
    private val binding: FragmentPrivateWatchlistsBinding by viewBinding(FragmentPrivateWatchlistsBinding::bind)
    /**
     * Inflated once, on the first popup, and reused by every PopupWindow, so each new menu
     * replaces the click listeners set for the previous one.
     */
    private val rootBinding: PopupMenuBinding by lazy { PopupMenuBinding.inflate(layoutInflater) }
    /**
     * Nullable so onDestroyView can drop it; the state subscriber reaches it with a safe call.
     */
    private var adapter: PrivateWatchlistsAdapter? = null
    private var snackbar: AllWatchlistSnackbar? = null

    /**
     * Set just before a menu is shown and cleared by that menu's dismiss listener, so only one
     * menu is open at a time.
     */
    private var popupShown = false
    /**
     * Holds the last list from the state stream and starts empty, so a rename opened before the
     * first emission gets no existing names to check against.
     */
    private var watchlists = emptyList<WatchlistScreenData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackbar = AllWatchlistSnackbarImpl(binding.content)
        // A new helper is made for each view, and its startDrag is handed to the adapter before
        // the helper is attached to the RecyclerView.
        val touchHelper = WatchlistTouchHelper.create()

        adapter = PrivateWatchlistsAdapter(
            onStartDrag = touchHelper::startDrag,
            onOrderChange = exchange::onOrderChange,
            onCardClick = exchange::onSelectActiveWatchlistClick,
            onMenuClick = this::showWatchlistPopup,
        )
        binding.listView.adapter = adapter
        touchHelper.attachToRecyclerView(binding.listView)
        binding.fabAddWatchlist.setOnClickListener { exchange.onCreate() }
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made in onStart and disposed in onStop, so a stopped fragment neither
        // redraws the list nor shows snackbars.
        // The names shown are the ones a rename must not take.
        exchange.getStateObservable()
            .map { it.watchlists }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { watchlists = it; adapter?.setItems(it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Each action result is turned into a snackbar message on the main thread.
        exchange.actionResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showStateMessage)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    /**
     * Clearing these makes the safe calls in the subscribers and in showStateMessage do nothing,
     * and the fragment stops holding objects tied to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        snackbar = null
    }

    private fun showWatchlistPopup(anchor: View, watchlist: WatchlistScreenData) {
        if (popupShown) return
        // A new window is made on each call, but it wraps the same shared root view.
        val popup = PopupWindow(rootBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.elevation = 20f
        popup.isOutsideTouchable = true
        // Runs both for an outside touch, because isOutsideTouchable is set, and for the dismiss()
        // calls in the item listeners, so the guard is always reset.
        popup.setOnDismissListener { popupShown = false }
        rootBinding.run {
            privateContextRename.setOnClickListener {
                showRenameDialog(watchlist)
                popup.dismiss()
            }

            privateContextDuplicate.setOnClickListener {
                activateWatchlist(watchlist)
                popup.dismiss()
            }

            privateContextDelete.setOnClickListener {
                showDeleteConfirmation(watchlist)
                popup.dismiss()
            }
        }
        // The window and its listeners are built and shown only when no other menu is open. The
        // buttons always belong to the shared inflated view, so their listeners point at the
        // watchlist of the menu on screen.
        if (!popupShown) {
            popupShown = true
            // The x offset of -16dp moves the menu left of the anchor's end edge. For example, at
            // density 2.0 this is -32px.
            popup.showAsDropDown(anchor, dpToPx(-16f), 0, Gravity.END)
        }
    }

    private fun showStateMessage(it: WatchlistState) {
        // Each of the four result types gets its own message builder; only Failure uses the
        // FAILURE style.
        val message = when (it) {
            is WatchlistState.Renamed -> createRenameMessage(it.fromName, it.toName)
            is WatchlistState.Duplicated -> createMergeMessage(it.fromWatchlist, it.toWatchlist)
            is WatchlistState.Failure -> createFailureMessage(it.exception)
            is WatchlistState.Deleted -> createSuccessMessage(it.watchlist)
        }
        snackbar?.showMessage(message)
    }

    /**
     * Wired to the Duplicate menu item. The returned stream is subscribed only to start it, its
     * result is not read here, and the subscription is disposed when the view is destroyed.
     */
    private fun activateWatchlist(watchlist: WatchlistScreenData) {
        exchange.onDuplicate(watchlist)
            .subscribe()
            .disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private fun showRenameDialog(watchlist: WatchlistScreenData) {
        // The dialog gets the current name and the names from the cached list. Confirming forwards
        // the new name to the exchange, and cancelling only logs an event.
        RenameWatchlistPresenter(
            initialWatchlistName = watchlist.name,
            existingNames = watchlists.map { it.name },
            onRename = { newName: String -> onRenameConfirmed(watchlist, newName) },
            onCancelCallback = { trackRenameDismissed(watchlist) },
        )
            .let(::RenameWatchlistDialog)
            .show(childFragmentManager.beginTransaction(), "RENAME_CONFIRMATION")

        // Logged when the dialog opens, not when a rename is confirmed.
        Analytics.MANAGER.logEvent(WatchlistSelectorRenameEvent(watchlist.name))
    }

    private fun showDeleteConfirmation(watchlist: WatchlistScreenData) {
        // The confirmation holds this fragment so its onDelete can reach the exchange and the view
        // lifecycle.
        ConfirmDialog(DeleteConfirmation(watchlist, this))
            .show(childFragmentManager.beginTransaction(), "DELETE_CONFIRMATION")

        Analytics.MANAGER.logEvent(WatchlistSelectorDeleteEvent(watchlist.name))
    }

    /**
     * applyDimension multiplies by the display density and toInt truncates toward zero. For
     * example, -16dp at density 2.625 gives -42.0, which becomes -42.
     */
    private fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private fun onRenameConfirmed(watchlist: WatchlistScreenData, newName: String) {
        exchange.onConfirmRename(watchlist, newName)
    }

    private fun trackRenameDismissed(watchlist: WatchlistScreenData) {
        Analytics.MANAGER.logEvent(WatchlistSelectorRenameDismissedEvent(watchlist.name))
    }

    /**
     * Selects the copy as the active watchlist, then leaves this screen through a back press. The
     * analytics event records the source name and the PRIVATE type.
     */
    private fun onWatchlistMerged(fromWatchlist: WatchlistScreenData, toWatchlist: WatchlistScreenData) {
        exchange.onSelectActiveWatchlistClick(toWatchlist)
        requireActivity().onBackPressed()
        Analytics.MANAGER.logEvent(WatchlistSelectorCopyOpenEvent(fromWatchlist.name, WatchlistType.PRIVATE))
    }

    private fun createSuccessMessage(watchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.watchlist_deleted_message, watchlist.name),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    private fun createMergeMessage(fromWatchlist: WatchlistScreenData, toWatchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        // Wrapped in a lambda so the copy is opened only when the user taps the snackbar action,
        // not when the message is built.
        val openAction: () -> Unit = { onWatchlistMerged(fromWatchlist, toWatchlist) }
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.watchlist_copied_message, fromWatchlist.name, toWatchlist.name),
            action = AllWatchlistSnackbar.Action(StringIds.open_watchlist_action, openAction),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    private fun createFailureMessage(exception: Throwable): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = exception.localizedMessage ?: getString(StringIds.watchlist_action_failed),
            type = AllWatchlistSnackbar.Message.Type.FAILURE,
        )
    }

    private fun createRenameMessage(fromName: String, toName: String): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            message = getString(StringIds.watchlist_renamed_message, fromName, toName),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS,
        )
    }

    /**
     * Supplies the delete dialog with its target and callbacks. onDelete reads the fragment's
     * viewLifecycleOwner when it runs, so it has to be invoked while that view exists.
     */
    class DeleteConfirmation(
        watchlist: WatchlistScreenData,
        fragment: PrivateWatchlistsFragment,
    ) : DialogContent {

        override val watchlistToDelete: WatchlistScreenData = watchlist

        /**
         * As with duplicate, the stream is only started here, and its subscription is tied to the
         * fragment's view lifecycle.
         */
        override val onDelete: () -> Unit = {
            fragment.exchange.onDelete(watchlist)
                .subscribe()
                .disposeOnDestroy(fragment.viewLifecycleOwner.lifecycle)
        }
        /**
         * Cancelling a delete only logs an event; nothing is sent to the exchange.
         */
        override val onCancel: () -> Unit = {
            Analytics.MANAGER.logEvent(WatchlistSelectorDeleteCancelEvent(watchlist.name))
        }
    }
}
