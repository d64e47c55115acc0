/*
 * Shows the public watchlists, lets the user drag them into a new order, mark one active or copy
 * one, and reports copy results in a snackbar. Every gesture from the adapter goes to the injected
 * exchange, and what the exchange emits is shown here: watchlist lists go to the adapter, and
 * action results become snackbar messages. The adapter and snackbar exist only between
 * onViewCreated and onDestroyView, while the stream subscriptions exist between onStart and
 * onStop, so every update reaches the views through null-checked calls.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import android.os.Bundle
import android.view.View
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import androidx.fragment.app.Fragment as BaseFragment
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.CopyOpen as WatchlistSelectorCopyOpenEvent
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistTouchHelper as WatchlistTouchHelpers
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicActionResult as WatchlistsState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbar
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbarImpl
import com.fenvetro.dxmarket.library.databinding.FragmentPublicWatchlistsBinding

class PublicWatchlistsFragment(
    private val exchange: PublicWatchlistsExchange
) : BaseFragment(LayoutIds.fragment_public_watchlists) {

    private val binding : FragmentPublicWatchlistsBinding by viewBinding(FragmentPublicWatchlistsBinding::bind)

    /**
     * Both are nulled in onDestroyView, so the fragment does not keep references into a destroyed
     * view while the fragment itself lives on.
     */
    private var adapter: PublicWatchlistsAdapter? = null
    private var snackbar: AllWatchlistSnackbar? = null
    /**
     * Cleared rather than disposed in onStop, because a disposed CompositeDisposable would
     * immediately dispose anything added on the next onStart.
     */
    private val startDisposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = binding.content
        snackbar = AllWatchlistSnackbarImpl(container)

        // The touch helper is created before the adapter because the adapter's drag callback
        // captures it, and it is attached only once the adapter is on the list.
        val touchHelper = WatchlistTouchHelpers.create()
        // The callbacks are, in order: start a drag, report a new order, select the active
        // watchlist, and copy a watchlist.
        adapter = PublicWatchlistsAdapter(
            { touchHelper.startDrag(it) },
            { exchange.onOrderChange(it) },
            { exchange.onSelectActiveWatchlist(it) },
            ::onWatchlistSelected
        )

        binding.listView.adapter = adapter
        touchHelper.attachToRecyclerView(binding.listView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        snackbar = null
    }

    override fun onStart() {
        super.onStart()

        // Subscriptions are made in onStart and disposed in onStop, so they are made again each
        // time the fragment restarts.
        startDisposables.add(exchange.stateObservable.map(::getWatchlists).observeOn(AndroidSchedulers.mainThread()).subscribe(::updateAdapter))
        // Copy and failure results go to the snackbar, not to the list.
        startDisposables.add(exchange.actionResult.observeOn(AndroidSchedulers.mainThread()).subscribe(::onStateChanged))
    }

    override fun onStop() {
        startDisposables.clear()
        super.onStop()
    }

    private fun getWatchlists(it: PublicWatchlistState) = it.watchlists

    private fun updateAdapter(list: List<WatchlistScreenData>) {
        // A list that arrives while no adapter exists is dropped.
        adapter?.setItems(list)
    }

    private fun onStateChanged(ab: WatchlistsState) {
        showResult(ab)
    }

    private fun onWatchlistSelected(it: WatchlistScreenData) {
        // This subscription lives until the view is destroyed, not until onStop, so a copy can
        // finish while the fragment is stopped; its outcome is shown through actionResult rather
        // than through this subscription.
        exchange.onCopyWatchlist(it).subscribe().disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private fun showResult(it: WatchlistsState) {
        // The when is used as a value with no else branch, so every new result kind needs a branch
        // here.
        val message = when (it) {
            is WatchlistsState.Failure -> createFailureMessage(it.exception)
            is WatchlistsState.Copied -> createMoveMessage(it.fromWatchlist, it.toWatchlist)
        }
        snackbar?.showMessage(message)
    }

    private fun createFailureMessage(exception: Throwable): AllWatchlistSnackbar.Message {
        // If the exception has no localized message, a generic failure text is shown instead.
        val text = exception.localizedMessage ?: getString(StringIds.watchlist_action_failed)
        return AllWatchlistSnackbar.Message(text, type = AllWatchlistSnackbar.Message.Type.FAILURE)
    }

    private fun createMoveMessage(
        fromWatchlist: WatchlistScreenData,
        toWatchlist: WatchlistScreenData
    ): AllWatchlistSnackbar.Message {
        // The snackbar action opens the target watchlist.
        val action = AllWatchlistSnackbar.Action(
            StringIds.open_watchlist_action,
            { onMoveConfirmed(toWatchlist, fromWatchlist) }
        )
        // The source name fills the first placeholder and the target name the second; copying
        // "Tech" into "Mine" passes "Tech" and then "Mine".
        val text = getString(StringIds.watchlist_copied_message, fromWatchlist.name, toWatchlist.name)
        return AllWatchlistSnackbar.Message(text, action, AllWatchlistSnackbar.Message.Type.SUCCESS)
    }

    /**
     * data is the target watchlist and data1 is the source. The target is made active, the screen
     * is left, and the open event is logged with the source name as a public watchlist.
     */
    private fun onMoveConfirmed(data: WatchlistScreenData, data1: WatchlistScreenData) {
        exchange.onSelectActiveWatchlist(data)
        requireActivity().onBackPressed()
        Analytics.MANAGER.logEvent(
            WatchlistSelectorCopyOpenEvent(
                data1.name,
                WatchlistType.PUBLIC
            )
        )
    }

}
