/*
 * Connects the shared search exchange to an AddInstrumentModel. Each check toggle on a search item
 * adds or removes that item in the model and logs an analytics event. addInstrumentEvent is passed
 * straight through from the model. applyChanges calls clear on the inherited search toolbar
 * exchange, then returns the model's commit Completable.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.BaseSearchInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentItemState
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchInstrumentModel
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Completable
import io.reactivex.Observable

internal class AddInstrumentExchangeImpl(
    watchListContent: Observable<List<String>>,
    searchInstrumentModel: SearchInstrumentModel,
    private val addInstrumentModel: AddInstrumentModel
) : BaseSearchInstrumentExchange(
    watchListContent,
    searchInstrumentModel,
    true,
    { /* do nothing*/ },
    { instrument, isChecked ->
        if (isChecked) addInstrumentModel.addInstrument(instrument) else addInstrumentModel.removeInstrument(instrument)
        // The event is logged on every toggle, checked or unchecked, after the model has been
        // updated.
        Analytics.MANAGER.logEvent(Events.Watchlist.Edit.CheckInstrument(instrument.instrumentName))
    }
), AddInstrumentExchange {

    override val addInstrumentEvent = addInstrumentModel.addInstrumentEvent

    override fun applyChanges(): Completable {
        searchToolbarExchange.clear()
        return addInstrumentModel.applyChanges()
    }
}
