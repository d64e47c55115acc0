/*
 * Backs the watchlist editing screen. It keeps a local, reorderable copy of the watchlist's
 * instruments and a set of symbols checked for removal, and turns them into item states for the
 * list. The instruments stream combines the model's subscription with a subject that is re-emitted
 * after each check or move. applyChanges sends the remaining symbols in their current order. In
 * Create mode it renames the watchlist first and then updates it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistModelActions
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistWithInstrumentSymbolsDescriptionData
import com.fenvetro.dxmarket.client.transport.watchlist.toDescriptionData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.WatchlistModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditMode
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatcnlisToolbarExchagne
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EmptyToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchange
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.RenameToolbarExchangeImpl
import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EditWatchlistExchangeImpl(
    private val watchlistModel: WatchlistModel,
    override val editMode: EditMode,
    private val openAddInstruments: () -> Unit,
    private val actions: WatchlistModelActions
) : EditWatchlistExchange {

    /**
     * Symbols checked for removal, kept apart from the list so that unchecking brings an item
     * back; they are dropped only in applyChanges.
     */
    private val markedToRemove = HashSet<String>()

    /**
     * Local order of instruments, changed in place by moves; the subject below emits this same
     * list instance.
     */
    private val modifiableContent = mutableListOf<InstrumentData>()

    /**
     * Create gets a RenameToolbarExchangeImpl here, which the cast in updateWatchlist depends on.
     */
    override val toolbarExchagne: EditWatcnlisToolbarExchagne = when(editMode) {
        is EditMode.Default -> EmptyToolbarExchange()
        is EditMode.Edit -> EmptyToolbarExchange()
        is EditMode.Rename -> RenameToolbarExchangeImpl(editMode.watchlist)
        is EditMode.Create -> RenameToolbarExchangeImpl(editMode.watchlist)
    }

    /**
     * Name used both to subscribe to content and to apply edits; Default mode uses a fixed name.
     */
    private val watchlistName = when(editMode) {
        is EditMode.Default -> "Default"
        is EditMode.Edit -> editMode.watchlist.name
        is EditMode.Rename -> editMode.watchlist.name
        is EditMode.Create -> editMode.watchlist.name
    }

    /**
     * Because the subject holds the same mutable list, onNext only re-triggers combineLatest so
     * states are recomputed.
     */
    private val modifiableInstruments = BehaviorSubject.createDefault(modifiableContent)

    private val watchlistContent = watchlistModel.subscriptionInstruments(watchlistName)
        .distinctUntilChanged()

    override val instruments = Observable.combineLatest(
        watchlistContent, modifiableInstruments
    ) { content, modifiable ->
        if (content.size != modifiable.size) {
            modifiableContent.clear()
            modifiableContent.addAll(content)
        }
        // distinctBy keeps only the first instrument for a repeated symbol.
        modifiableContent.asSequence()
            .distinctBy { it.symbol }
            .map { instrumentData -> editWatchlistItemState(instrumentData) }.toList()
    }

    override fun addInstruments(): Boolean {
        openAddInstruments()
        if (editMode is EditMode.Create) {
            Analytics.MANAGER.logEvent(Events.Watchlist.Create.InstrumentAdd)
        } else {
            Analytics.MANAGER.logEvent(Events.Watchlist.Edit.AddInstrument(watchlistName))
        }
        return true
    }

    /**
     * position indexes modifiableContent; the logged name comes from the combined stream, which
     * blockingFirst waits on.
     */
    override fun onItemChecked(position: Int, isChecked: Boolean) {
        with(modifiableContent) {
            val symbol = get(position).symbol
            if (isChecked) {
                markedToRemove.add(symbol)
                Analytics.MANAGER.logEvent(Events.Watchlist.Edit.Remove(
                    watchlistName,
                    instruments.blockingFirst()[position].instrumentName
                ))
            } else {
                markedToRemove.remove(symbol)
                Analytics.MANAGER.logEvent(Events.Watchlist.Edit.RemoveUndo(
                    watchlistName,
                    instruments.blockingFirst()[position].instrumentName
                ))
            }
        }
        // Re-emit so each row's removal mark is recomputed.
        modifiableInstruments.onNext(modifiableContent)
    }

    /**
     * Example: from 0 to 2 in [A,B,C] removes A to give [B,C], then inserts it at 2 to give
     * [B,C,A].
     */
    override fun onItemMoved(from: Int, to: Int) {
        val data = modifiableContent.removeAt(from)
        modifiableContent.add(to, data)
        modifiableInstruments.onNext(modifiableContent)
        Analytics.MANAGER.logEvent(Events.Watchlist.Edit.Reorder(watchlistName))
    }

    override fun applyChanges(): Completable {
        // Symbols are copied in the current order before marked ones are dropped, so [A,B,C] with
        // {B} marked gives [A,C].
        val modifiedContent = ArrayList(modifiableContent.map { it.symbol })
        modifiedContent.removeAll(markedToRemove)
        return when (editMode) {
            is EditMode.Create -> updateWatchlist(editMode, modifiedContent)
            else -> watchlistModel.editInstruments(watchlistName, modifiedContent)
        }
    }

    /**
     * A blank new name falls back to the current name. A failed rename ends with that exception
     * before any update, and the update result becomes complete or an error.
     */
    private fun updateWatchlist(editMode: EditMode.Create, modifiedContent: ArrayList<String>): Completable {
        val newName = (toolbarExchagne as RenameToolbarExchange).newName
        val name = if (newName.isBlank()) watchlistName else newName
        val newWatchlist = WatchlistWithInstrumentSymbolsDescriptionData(
            editMode.watchlist.toDescriptionData(), modifiedContent
        )
        return actions.renameWatchlist(editMode.watchlist.toDescriptionData(), name)
            .toObservable()
            .flatMapCompletable { renameResult ->
                if (renameResult is ActionResult.Failure) return@flatMapCompletable Completable.error(renameResult.exception)
                actions.updateWatchlist(newWatchlist).flatMapCompletable { result ->
                    when (result) {
                        is ActionResult.Success -> Completable.complete()
                        is ActionResult.Failure -> Completable.error(result.exception)
                    }
                }
            }
    }

    /**
     * markedToRemove is read at mapping time, so each state shows the current check.
     */
    internal fun editWatchlistItemState(instrumentData: InstrumentData) = EditWatchlistItemState(
        instrumentSymbol = instrumentData.symbol,
        instrumentName = instrumentData.name,
        markedToRemove = markedToRemove.contains(instrumentData.symbol)
    )
}
