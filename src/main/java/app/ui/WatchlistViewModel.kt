package app.ui

import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base.EditWatchlistItemState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatcnlisToolbarExchagne
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EmptyToolbarExchange
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The create screen's list: the instruments of the watchlist that [state] gives, a checked one
 * marked to be dropped. Each check or move hands the symbols kept to onSelectionChanged and the add
 * button runs onReload, which store the changes as they are made, so the screen's stop stores none.
 */
class WatchlistViewModel(
    private val state: Observable<Watchlist>,
    private val viewActions: WatchlistViewActionsImpl,
    private val onReload: ClickAction,
    private val onSelectionChanged: (List<String>) -> Unit,
) : EditWatchlistExchange {
    private val items = mutableListOf<InstrumentData>()
    private val marked = HashSet<String>()
    private val changes = PublishSubject.create<Unit>()

    override val editMode: EditMode = EditMode.Default

    override val toolbarExchagne: EditWatcnlisToolbarExchagne = EmptyToolbarExchange()

    override val instruments: Observable<List<EditWatchlistItemState>> = Observable.merge(
        state.doOnSubscribe { viewActions.onLoad() }.doOnNext { watchlist ->
            items.clear()
            items.addAll(watchlist.instruments.distinctBy { it.symbol })
        },
        changes
    ).map { items.map { EditWatchlistItemState(it.symbol, it.name, it.symbol in marked) } }

    /** The symbols kept, in the list's order. */
    fun currentItems(): List<String> = items.map { it.symbol }.filterNot { it in marked }

    override fun onItemChecked(position: Int, isChecked: Boolean) {
        val instrument = items[position]
        if (isChecked) {
            marked.add(instrument.symbol)
            viewActions.onRemoveInstrument(instrument.name)
        } else {
            marked.remove(instrument.symbol)
            viewActions.onAddInstrument(instrument.name)
        }
        changes.onNext(Unit)
        onSelectionChanged(currentItems())
    }

    override fun onItemMoved(from: Int, to: Int) {
        items.add(to, items.removeAt(from))
        changes.onNext(Unit)
        onSelectionChanged(currentItems())
    }

    override fun applyChanges(): Completable = Completable.fromAction { viewActions.onClose() }

    override fun addInstruments(): Boolean {
        viewActions.onAddInstruments()
        viewActions.onShowSearch()
        onReload()
        return true
    }
}
