/*
 * Search exchange that adds instruments to a watch list. The base class gets a no-op item handler
 * and a toggle handler. The toggle handler calls addListener or removeListener on the OrderEditor
 * and tracks an analytics event. The watch list shown is the editor's state, read once at
 * construction. applyChanges clears the base's changed items and then hands the commit to the
 * editor.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.BaseSearchInstrumentExchange;
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchView;

public final class AddInstrumentExchange extends BaseSearchInstrumentExchange implements EditableExchange {
    public final OrderEditor addInstrumentModel;
    public final WatchListSource watchList;

    public AddInstrumentExchange(WatchListSource watchListContent, InstrumentSearchView searchInstrumentModel, final OrderEditor addInstrumentModel) {
        // Both lambdas call static methods and capture only the addInstrumentModel parameter,
        // because this cannot be used while super is still running.
        super(watchListContent, searchInstrumentModel, true, instrument -> ignoreInstrument((InstrumentItem) instrument),
                (instrument, checked) -> toggleInstrument(addInstrumentModel, (InstrumentItem) instrument, (Boolean) checked));
        Intrinsics.checkNotNullParameter(watchListContent, "watchListContent");
        Intrinsics.checkNotNullParameter(searchInstrumentModel, "searchInstrumentModel");
        Intrinsics.checkNotNullParameter(addInstrumentModel, "addInstrumentModel");
        this.addInstrumentModel = addInstrumentModel;
        // Read once here, so getWatchList keeps returning this object even if the editor later
        // returns a different one.
        this.watchList = addInstrumentModel.getEditorState();
    }

    public static final Unit ignoreInstrument(InstrumentItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.a;
    }

    public static final Unit toggleInstrument(OrderEditor editor, InstrumentItem instrument, boolean checked) {
        Intrinsics.checkNotNullParameter(instrument, "instrument");
        if (checked) {
            editor.addListener(instrument);
        } else {
            editor.removeListener(instrument);
        }
        // Tracked on every toggle, whether checked or unchecked, and keyed by the instrument's
        // symbol.
        Analytics.getInstance().track(new WatchlistEditCheckInstrumentEvent(instrument.getSymbol()));
        return Unit.a;
    }

    @Override // BaseSearchInstrumentExchange
    public WatchListSource getWatchList() {
        return this.watchList;
    }

    @Override // EditableExchange
    public CompletionSignal applyChanges() {
        // The changed items are cleared before the editor's commit runs, whatever that commit
        // later reports.
        getChangedItems().clear();
        return this.addInstrumentModel.applyChanges();
    }
}
