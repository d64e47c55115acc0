package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import com.fenvetro.dxmarket.library.R.layout as LayoutIds
import io.reactivex.android.schedulers.AndroidSchedulers as Schedulers
import com.fenvetro.dxmarket.library.R.string as StringIds
import app.ToolbarSetup
import app.WatchlistAdapter
import app.WatchlistExchange
import app.WatchlistFullBinding
import app.WatchlistItemUpdate
import app.WatchlistNameClickEvent
import app.ui.WatchlistToolbarHolder
import app.ui.WatchlistsEditClickEvent
import app.WatchlistsOpenEvent
import app.ui.WatchlistsToolbarClickEvent
import com.fenvetro.dxmarket.client.extensions.rx.disposeOnDestroy as bindTo
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.InstrumentAdd
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.ModeChange

class FullWatchlistFragment(
    private val exchange: WatchlistExchange
) : Fragment(LayoutIds.fragment_full_watchlist) {

    private var adapter: WatchlistAdapter? = null
    private var _binding: WatchlistFullBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: WatchlistFullBinding
        get() = _binding!!
    private var toolbarView: WatchlistToolbarHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WatchlistFullBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * References to the adapter, toolbar holder and binding are dropped so the destroyed view
     * hierarchy is not kept alive by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        toolbarView = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        Analytics.MANAGER.logEvent(WatchlistsOpenEvent)

        // Subscribed in onStart and bound to the view lifecycle, so each start adds new
        // subscriptions; the binding is what disposes them with the view.
        exchange.itemUpdates()
            .subscribeOn(Schedulers.mainThread())
            .subscribe(::handleItemUpdate)
            .bindTo(viewLifecycleOwner.lifecycle)

        exchange.navigator().getState()
            .subscribeOn(Schedulers.mainThread())
            .subscribe(::handleToolbarEvent)
            .bindTo(viewLifecycleOwner.lifecycle)

        // No scheduler is set here, so applyWatchlistState runs on whatever thread the exchange
        // emits on and touches views there.
        exchange.watchlistContent()
            .subscribe(::applyWatchlistState)
            .bindTo(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WatchlistAdapter { instrument -> exchange.onItemSelected(instrument) }
        binding.nameView.transitionName = getString(StringIds.watchlist_name_transition)

        val context = requireContext()

        toolbarView = WatchlistToolbarHolder(context).apply {
            selectedAccountToolbar.setOnClickListener(::onCloseClick)
            collapseButton.setOnClickListener(::onCardModeClick)
            expandButton.setOnClickListener(::onListModeClick)
        }

        binding.fabAddInstrument.setOnClickListener(::onFloatingAddClick)
        binding.nameView.setOnClickListener(::onNameClick)
        binding.watchlistView.layoutManager = LinearLayoutManager(requireContext())
        binding.watchlistView.adapter = adapter
        binding.addInstrumentButton.setOnClickListener(::onEmptyAddClick)

        // Runs after the listeners are set, so the holder is attached already wired.
        toolbarView?.let { holder ->
            val toolbar = binding.watchlistFragmentToolbar
            ToolbarSetup.attach(toolbar, holder)
        }
    }
    /**
     * Updates that arrive after onDestroyView are ignored because the adapter is null.
     */
    private fun handleItemUpdate(update: WatchlistItemUpdate) {
        adapter?.applyUpdate(update)
    }

    private fun handleToolbarEvent(state: WatchlistToolbarHolder.ViewState) {
        toolbarView?.bindState(state)
    }

    /**
     * Both branches set the same views, so each emission fully decides what is shown; a branch
     * that skipped a view would leave it as the previous state set it.
     */
    private fun applyWatchlistState(watInfo: WatchlistContent) {
        when (watInfo) {
            is WatchlistContent.EmptyContent -> {
                binding.addInstrumentHintContainer.visibility = View.VISIBLE
                binding.watchlistView.visibility = View.GONE
                binding.fabAddInstrument.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                toolbarView?.setEditButtonVisible(watInfo.isEditable)
                binding.run {
                    title.text = watInfo.name
                    addInstrumentHint.text = if (watInfo.isEditable) {
                        getString(StringIds.watchlist_empty_editable_hint)
                    } else {
                        getString(StringIds.watchlist_empty_readonly_hint)
                    }
                    addInstrumentButton.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                }

                // The edit listener is replaced only when editable; a read-only state keeps the
                // last listener, but the edit button is hidden by the call above.
                if (watInfo.isEditable) {
                    toolbarView?.editButton?.setOnClickListener {  onInstrumentClick(watInfo) }
                }

            }

            is WatchlistContent.Populated -> {
                binding.addInstrumentHintContainer.visibility = View.GONE
                binding.watchlistView.visibility = View.VISIBLE
                binding.fabAddInstrument.visibility = if (watInfo.isEditable) View.VISIBLE else View.GONE
                toolbarView?.setEditButtonVisible(watInfo.isEditable)
                binding.title.text = watInfo.data.watchlist.name
                adapter?.submitItems(watInfo.data.items)
                if (watInfo.isEditable) {
                    toolbarView?.editButton?.setOnClickListener {  onItemClick(watInfo) }
                }

            }
        }
    }

    private fun onInstrumentClick(watInfo: WatchlistContent.EmptyContent) {
        exchange.navigator().editWatchlist(
            watInfo.data.watchlist
        )
        Analytics.MANAGER.logEvent(WatchlistsEditClickEvent(watInfo.data.watchlist.name))
    }

    private fun onItemClick(watInfo: WatchlistContent.Populated) {
        exchange.navigator().editWatchlist(
            watInfo.data.watchlist
        )
        Analytics.MANAGER.logEvent(WatchlistsEditClickEvent(watInfo.data.watchlist.name))
    }

    private fun onCloseClick(view: View) {
        exchange.navigator().router().exit()
        Analytics.MANAGER.logEvent(WatchlistsToolbarClickEvent)
    }

    private fun onCardModeClick(view: View) {
        exchange.navigator().switchToCardMode()
        // The analytics label is read from the title text currently shown, which is empty until a
        // watchlist state has been applied.
        Analytics.MANAGER.logEvent(ModeChange(binding.title.text.toString(), ModeChange.Mode.CARD))
    }

    private fun onListModeClick(view: View) {
        exchange.navigator().switchToListMode()
        Analytics.MANAGER.logEvent(ModeChange(binding.title.text.toString(), ModeChange.Mode.LIST))
    }

    private fun onFloatingAddClick(view: View) {
        exchange.addInstrument()
        Analytics.MANAGER.logEvent(InstrumentAdd(binding.title.text.toString(), InstrumentAdd.Source.FLOATING))
    }

    private fun onNameClick(view: View) {
        exchange.openWatchlists()
        Analytics.MANAGER.logEvent(WatchlistNameClickEvent(binding.title.text.toString()))
    }

    private fun onEmptyAddClick(view: View) {
        // Same action as the floating button; only the analytics source differs.
        exchange.addInstrument()
        Analytics.MANAGER.logEvent(InstrumentAdd(binding.title.text.toString(), InstrumentAdd.Source.EMPTY))
    }
}
