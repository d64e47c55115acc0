/*
 * Presenter for one watchlist screen. From the screen data it derives a text header and the
 * watchlist name, asks the repository for a stream by that name, and builds a view model from that
 * stream, a set of analytics callbacks and two user actions. The add-instruments action is passed
 * through unchanged, while the symbol callback issues a repository request by name and symbols.
 * Each analytics callback reports to the global analytics manager, tagged with the watchlist name.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class  WatchlistPresenter2 implements WatchlistComponent {
    public final WatchlistRepository watchlistModel;
    public final WatchlistScreenData watchlist;
    public final String watchlistName;
    public final Marker8 title;
    public final WatchlistViewModel content;
    public final StreamSource repository;

    public WatchlistPresenter2(
        WatchlistRepository watchlistModel,
        WatchlistScreenData watchlist,
        ClickAction openAddInstruments
        ) {
        Intrinsics.checkNotNullParameter(watchlistModel, "watchlistModel");
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        Intrinsics.checkNotNullParameter(openAddInstruments, "openAddInstruments");
        
        this.watchlistModel = watchlistModel;
        this.watchlist = watchlist;
        this.title = new TextHeader(watchlist.getName());
        // Order matters here: the name must be stored before getByName reads it, and the
        // repository stream must exist before it is handed to the view model.
        this.watchlistName = watchlist.getName();
        this.repository = this.watchlistModel.getByName(this.watchlistName);
        
        WatchlistViewActions.WatchlistViewActionsImpl actions = this.createActions();
        
        this.content = new WatchlistViewModel(
            this.repository,
            actions,
            openAddInstruments,
                instrumentSymbols -> {
                    // Requests by name and symbols; the result is not observed here, and a failed
                    // request completes quietly.
                    final List list = (List) instrumentSymbols;
                    Intrinsics.checkNotNullParameter(list, "instrumentSymbols");
                    this.watchlistModel.getByNameAndIds(this.watchlistName, list).onErrorComplete().subscribe();
                    return Unit.INSTANCE;
                }
        );
    }
    
    @Override
    public Marker8 getHeader() {
        return this.title;
    }
    
    @Override
    public WatchlistViewModel getContent() {
        return this.content;
    }

    /**
     * Builds six analytics callbacks, each of which records one event for this watchlist and
     * returns Unit. The two instrument callbacks receive the instrument name as an untyped
     * argument and cast it to String.
     */
    private WatchlistViewActions.WatchlistViewActionsImpl createActions() {
        return new WatchlistViewActions.WatchlistViewActionsImpl(
            () -> {
                Analytics.getManager().trackEvent(new WatchlistNameEvent(this.watchlistName));
                return Unit.INSTANCE;
            },
                instrumentName -> {
                    Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
                    Analytics.getManager().trackEvent(new AddInstrumentEvent(this.watchlistName, (String) instrumentName));
                    return Unit.INSTANCE;
                },
                instrumentName -> {
                    Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
                    Analytics.getManager().trackEvent(new RemoveInstrumentEvent(this.watchlistName, (String) instrumentName));
                    return Unit.INSTANCE;
            },
            () -> {
                Analytics.getManager().trackEvent(new SearchOpenedEvent(this.watchlistName));
                return Unit.INSTANCE;
            },
            () -> {
                Analytics.getManager().trackEvent(new WatchlistEditScreen(this.watchlist.getName()));
                return Unit.INSTANCE;
            },
            () -> {
                Analytics.getManager().trackEvent(new WatchlistScreenEvent(this.watchlist.getName()));
                return Unit.INSTANCE;
            }
            );
    }
}
