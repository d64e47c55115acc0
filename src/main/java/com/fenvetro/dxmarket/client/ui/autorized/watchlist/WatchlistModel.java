/*
 * Declares the contract between a watchlist screen and whatever reacts to its navigation requests.
 * Each void method is one request, and getState exposes the stream on which those requests arrive
 * as WatchlistAction values. CreateWatchlist, Back, Refresh and Close carry no data and are reused
 * through their INSTANCE singletons. InstrumentDetails and EditWatchlist carry a payload and
 * compare by value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface WatchlistModel {

    /**
     * Subscribers tell actions apart by subclass. The payload-free subclasses do not override
     * equals, so a fresh new Back() is not equal to Back.INSTANCE; matching should use instanceof
     * rather than equality.
     */
    abstract class WatchlistAction {

        public static final class CreateWatchlist extends WatchlistAction {
            public static final CreateWatchlist INSTANCE = new CreateWatchlist();

            public CreateWatchlist() {
            }
        }

        public static final class Back extends WatchlistAction {
            public static final Back INSTANCE = new Back();

            public Back() {
            }
        }

        public static final class Refresh extends WatchlistAction {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
            }
        }

        public static final class Close extends WatchlistAction {
            public static final Close INSTANCE = new Close();

            public Close() {
            }
        }

        public static final class InstrumentDetails extends WatchlistAction {

            public final String symbol;

            /**
             * A null symbol is rejected here through Intrinsics.checkNotNullParameter, which is what
             * lets hashCode call symbol.hashCode() without a null check.
             */
            public InstrumentDetails(String s) {
                Intrinsics.checkNotNullParameter(s, "symbol");
                symbol = s;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            @Override
            public boolean equals(Object other) {
                // Equality rests on the symbol alone, compared with Intrinsics.areEqual. Two
                // separately built actions with the same symbol are therefore equal, which keeps
                // equals consistent with hashCode below.
                if (this == other) return true;
                if (!(other instanceof InstrumentDetails)) return false;
                InstrumentDetails that = (InstrumentDetails) other;
                if (!Intrinsics.areEqual(this.symbol, that.symbol)) return false;
                return true;
            }

            public int hashCode() {
                int res = symbol.hashCode();
                return res;
            }

            @Override
            public String toString() {
                return "InstrumentDetails(symbol=" + this.symbol + ')';
            }


        }

        public static final class EditWatchlist extends WatchlistAction {


            public final WatchlistScreenData watchlist;

            public EditWatchlist(WatchlistScreenData watchlistScreenData) {
                Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlist");
                watchlist = watchlistScreenData;
            }

            public final WatchlistScreenData getWatchlist() {
                return this.watchlist;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                // Both equals and hashCode defer to WatchlistScreenData's own methods, so whether
                // two edit actions match depends entirely on how that class defines equality.
                if (!(other instanceof EditWatchlist)) return false;
                EditWatchlist that = (EditWatchlist) other;
                if (!Intrinsics.areEqual(this.watchlist, that.watchlist)) return false;
                return true;
            }

            public int hashCode() {
                return watchlist.hashCode();
            }

            @Override
            public String toString() {
                return "EditWatchlist(watchlist=" + this.watchlist + ')';
            }
        }


        public WatchlistAction() {
        }
    }

    void openInstrumentDetails(String s);

    void closeScreen();

    void goBack();

    void createWatchlist();

    void editWatchlist(WatchlistScreenData watchlistScreenData);

    /**
     * Returns the stream on which each request above arrives as one WatchlistAction. In
     * WatchlistModelImpl this stream is hot, so a subscriber sees only actions sent after it
     * subscribed.
     */
    Observable<WatchlistAction> getState();
}
