/*
 * Defines the full watchlist screen's contract: a stream of view states, a stream of navigation
 * events and five open calls that request navigation. Event is a closed family of navigation
 * requests. Two kinds carry a value and compare by it, and three are field-less singletons.
 * ViewState has only two singletons, loading and loaded. Every subclass constructor passes null to
 * the DefaultConstructorMarker constructor, which just delegates to the no-argument one.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface WatchlistActions {

    /**
     * Raw Observable; WatchlistActionsImpl emits ViewState values on it and completes it once the
     * first event is sent.
     */
    Observable getState();

    /**
     * In WatchlistActionsImpl this returns the same subject the open calls push into, so
     * subscribers see every navigation request made after they subscribe.
     */
    Observable getEvents();

    void openEditWatchlist(WatchlistScreenData watchlist);

    void openInstrumentDetails(String symbol);

    void openSearch();

    void openSettings();

    void openAddWatchlist();

    abstract class Event {

        /**
         * Two of these are equal exactly when their watchlists are equal, and hashCode uses the
         * watchlist's hash, so two edit requests for the same watchlist compare equal.
         */
        public static final class EditWatchlistEvent extends Event {
            public final WatchlistScreenData watchlist;

            public EditWatchlistEvent(WatchlistScreenData watchlist) {
                super(null);
                Intrinsics.checkNotNullParameter(watchlist, "watchlist");
                this.watchlist = watchlist;
            }

            public final WatchlistScreenData getWatchlist() {
                return watchlist;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EditWatchlistEvent)) {
                    return false;
                }
                EditWatchlistEvent other = (EditWatchlistEvent) obj;
                if (!Intrinsics.areEqual(watchlist, other.watchlist)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return watchlist.hashCode();
            }

            @Override
            public String toString() {
                // The label reads OpenEditWatchlist rather than the class name, which matters when
                // matching log output.
                return "OpenEditWatchlist(watchlist=" + watchlist + ")";
            }
        }

        /**
         * Equality and hashing follow the symbol string alone, so two requests for the same symbol
         * are equal.
         */
        public static final class InstrumentDetailsEvent extends Event {
            public final String symbol;

            public InstrumentDetailsEvent(String symbol) {
                super(null);
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public final String getSymbol() {
                return symbol;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InstrumentDetailsEvent)) {
                    return false;
                }
                InstrumentDetailsEvent other = (InstrumentDetailsEvent) obj;
                if (!Intrinsics.areEqual(symbol, other.symbol)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return symbol.hashCode();
            }

            @Override
            public String toString() {
                return "OpenInstrumentDetails(symbol=" + symbol + ")";
            }
        }

        /**
         * No equals override, so separate instances are unequal; emitters use INSTANCE, which
         * keeps comparisons by identity consistent.
         */
        public static final class SearchEvent extends Event {
            public static final SearchEvent INSTANCE = new SearchEvent();

            public SearchEvent() {
                super(null);
            }
        }

        public static final class SettingsEvent extends Event {
            public static final SettingsEvent INSTANCE = new SettingsEvent();

            public SettingsEvent() {
                super(null);
            }
        }

        public static final class AddWatchlistEvent extends Event {
            public static final AddWatchlistEvent INSTANCE = new AddWatchlistEvent();

            public AddWatchlistEvent() {
                super(null);
            }
        }

        public Event() {
        }

        /**
         * Lets subclasses call super(null); it adds nothing beyond the no-argument constructor.
         */
        public Event(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Neither state overrides equals, so distinctUntilChanged in WatchlistActionsImpl compares
     * these singletons by identity.
     */
    abstract class ViewState {

        public static final class LoadingState extends ViewState {
            public static final LoadingState INSTANCE = new LoadingState();

            public LoadingState() {
                super(null);
            }
        }

        public static final class LoadedState extends ViewState {
            public static final LoadedState INSTANCE = new LoadedState();

            public LoadedState() {
                super(null);
            }
        }

        public ViewState() {
        }

        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
