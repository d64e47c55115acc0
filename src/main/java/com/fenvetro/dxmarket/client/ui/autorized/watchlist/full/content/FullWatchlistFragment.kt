/*
 * Renders one watchlist as a full screen: it builds the view binding, the list adapter and a
 * custom toolbar holder, then on every start subscribes to three exchange streams and draws them
 * on the main thread. Those streams are expand/collapse changes, toolbar state and watchlist
 * content. Content decides between an empty hint and the populated list, and its editable flag,
 * true only for private watchlists, controls the add buttons and the edit button. Each click is
 * forwarded to the exchange and logs an analytics event, several of them tagged with the name
 * currently shown in the label. The view-bound fields exist only from onViewCreated until
 * onDestroyView.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistAdapter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistExpandCollapseState as WatchlistItemUpdate
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbar as WatchlistToolbarHolder
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentWatchlistBinding as WatchlistFullBinding
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.EditClick as WatchlistsEditClickEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.Screen as WatchlistsOpenEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.SelectorClick as WatchlistNameClickEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.ToolbarClick as WatchlistsToolbarClickEvent
import io.reactivex.Observable
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnStop
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.InstrumentAdd
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.ModeChange

class FullWatchlistFragment(
    private val exchange: FullWatchlistExchange
) : Fragment(LayoutIds.fragment_watchlist) {

    /**
     * Created in onViewCreated and cleared in onDestroyView; callers reach it with ?. so an update
     * arriving while there is no view is dropped rather than failing.
     */
    private var adapter: WatchlistAdapter? = null
    private var _binding: WatchlistFullBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, so any binding access
     * must happen while the view exists.
     */
    private val binding: WatchlistFullBinding
        get() = _binding!!
    /**
     * Holds the custom toolbar, which is rebuilt for every new view in onViewCreated.
     */
    private var toolbarView: WatchlistToolbarHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = WatchlistFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps the fragment, which can outlive its view, from holding
        // the destroyed view hierarchy.
        adapter = null
        toolbarView = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to the screen counts as another open.
        Analytics.MANAGER.logEvent(WatchlistsOpenEvent)

        // Subscribed in onStart and disposed on stop, so each start replaces the previous
        // subscriptions.
        exchange.watchlistExpandCollapseState
            .observeOn(Schedulers.mainThread())
            .subscribe(::handleItemUpdate)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Toolbar state is forwarded unchanged to the holder via handleToolbarEvent.
        exchange.toolbarExchange.state
            .observeOn(Schedulers.mainThread())
            .subscribe(::handleToolbarEvent)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Views are touched on the main thread.
        exchange.watchlistContent()
            .observeOn(Schedulers.mainThread())
            .subscribe(::applyWatchlistState)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter reports the tapped instrument, and the fragment only passes it on to the
        // exchange.
        adapter = WatchlistAdapter { instrument -> exchange.onItemSelected(instrument) }
        // Gives the select button a shared-element transition name taken from a string resource.
        binding.watchlistSelectButton.transitionName = getString(StringIds.transitionName)

        val context = requireContext()

        // The three toolbar clicks map to account details, list mode and card mode.
        toolbarView = WatchlistToolbarHolder(context).apply {
            selectedAccountToolbarView.setOnClickListener(::onCloseClick)
            collapseButton.setOnClickListener(::onListModeClick)
            expandButton.setOnClickListener(::onCardModeClick)
        }

        binding.fabAddInstrument.setOnClickListener(::onFloatingAddClick)
        binding.watchlistSelectButton.setOnClickListener(::onNameClick)
        binding.watchlistView.layoutManager = LinearLayoutManager(requireContext())
        binding.watchlistView.adapter = adapter
        binding.addInstrumentButton.setOnClickListener(::onEmptyAddClick)

        // toolbarView was assigned just above, so this block always runs and puts the custom view
        // into the toolbar container of the fresh layout.
        toolbarView?.let { holder ->
            val toolbar = view.findViewById<FrameLayout>(R.id.watchlist_fragment_toolbar)
            toolbar.addView(holder.getCustomToolbarView(requireContext()))
        }
    }
    private fun handleItemUpdate(update: WatchlistItemUpdate) {
        adapter?.expandCollapse(update)
    }

    private fun handleToolbarEvent(state: WatchlistToolbarHolder.State) {
        toolbarView?.update(state)
    }

    private fun applyWatchlistState(watInfo: WatchlistContent) {
        // For example, a private watchlist with zero items shows the hint, hides the list, shows
        // both add buttons and uses the editable hint text.
        when (watInfo) {
            is WatchlistContent.EmptyContent -> {
                binding.addInstrumentHintContainer.visibility = View.VISIBLE
                binding.watchlistView.visibility = View.GONE
                binding.fabAddInstrument.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                toolbarView?.setWatchlistEditable(watInfo.isEditable)
                binding.run {
                    watchlistName.text = watInfo.name
                    emptyWatchlistText.text = if (watInfo.isEditable) {
                        getString(StringIds.watchlist_empty_editable_hint)
                    } else {
                        getString(StringIds.watchlist_empty_readonly_hint)
                    }
                    addInstrumentButton.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                }

                if (watInfo.isEditable) {
                    // The edit listener is set again on every emission, so a click edits the
                    // watchlist from the latest content.
                    toolbarView?.editButton?.setOnClickListener {  onInstrumentClick(watInfo) }
                }

            }

            is WatchlistContent.Populated -> {
                binding.addInstrumentHintContainer.visibility = View.GONE
                binding.watchlistView.visibility = View.VISIBLE
                binding.fabAddInstrument.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                toolbarView?.setWatchlistEditable(watInfo.isEditable)
                // Here the name comes from the watchlist data, while the empty branch uses the
                // name field copied into EmptyContent.
                binding.watchlistName.text = watInfo.data.watchlist.name
                // Rows are handed to the adapter only in this branch; the empty branch hides the
                // list instead of clearing it.
                adapter?.update(watInfo.data.items)
                if (watInfo.isEditable) {
                    toolbarView?.editButton?.setOnClickListener {  onItemClick(watInfo) }
                }

            }
        }
    }

    /**
     * Both edit handlers open edit mode for the same watchlist object and log its name.
     */
    private fun onInstrumentClick(watInfo: WatchlistContent.EmptyContent) {
        exchange.toolbarExchange.edit(
            EditMode.Edit(watInfo.data.watchlist)
        )
        Analytics.MANAGER.logEvent(WatchlistsEditClickEvent(watInfo.data.watchlist.name))
    }

    private fun onItemClick(watInfo: WatchlistContent.Populated) {
        exchange.toolbarExchange.edit(
            EditMode.Edit(watInfo.data.watchlist)
        )
        Analytics.MANAGER.logEvent(WatchlistsEditClickEvent(watInfo.data.watchlist.name))
    }

    private fun onCloseClick(view: View) {
        exchange.toolbarExchange.selectedAccountToolbarExchange.showCurrentAccountDetails()
        Analytics.MANAGER.logEvent(WatchlistsToolbarClickEvent)
    }

    private fun onCardModeClick(view: View) {
        exchange.toolbarExchange.expand()
        // The logged name is read from the label, so it is whatever applyWatchlistState last wrote
        // there.
        Analytics.MANAGER.logEvent(ModeChange(binding.watchlistName.text.toString(), ModeChange.Mode.CARD))
    }

    private fun onListModeClick(view: View) {
        exchange.toolbarExchange.collapse()
        Analytics.MANAGER.logEvent(ModeChange(binding.watchlistName.text.toString(), ModeChange.Mode.LIST))
    }

    private fun onFloatingAddClick(view: View) {
        exchange.addInstrument()
        Analytics.MANAGER.logEvent(InstrumentAdd(binding.watchlistName.text.toString(), InstrumentAdd.Source.FLOATING))
    }

    private fun onNameClick(view: View) {
        // Opens the list of all watchlists through the exchange.
        exchange.onAllWatchlists()
        Analytics.MANAGER.logEvent(WatchlistNameClickEvent(binding.watchlistName.text.toString()))
    }

    private fun onEmptyAddClick(view: View) {
        exchange.addInstrument()
        Analytics.MANAGER.logEvent(InstrumentAdd(binding.watchlistName.text.toString(), InstrumentAdd.Source.EMPTY))
    }

    /**
     * An empty row list gives EmptyContent with the watchlist name, any rows give Populated;
     * only private watchlists are editable.
     */
    private fun FullWatchlistExchange.watchlistContent(): Observable<WatchlistContent> = dataState.map {
        // For example, a PRIVATE watchlist with 3 items gives Populated with editable true, and a
        // non-private one with 0 items gives EmptyContent with editable false.
        val editable = it.watchlist.type == WatchlistType.PRIVATE
        if (it.items.isEmpty()) WatchlistContent.EmptyContent(it, editable, it.watchlist.name)
        else WatchlistContent.Populated(it, editable)
    }
}
