/*
 * Declares a stream of load states for public watchlists. LoadState has two singleton subclasses,
 * Loading and Loaded, and neither overrides equals, so states compare by identity or by type.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import io.reactivex.Observable;

public interface PublicWatchlistsState {

    Observable<LoadState> getState();

    abstract class LoadState {
        public LoadState() {
        }

        public static final class Loading extends LoadState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
            }
        }

        public static final class Loaded extends LoadState {
            public static final Loaded INSTANCE = new Loaded();

            public Loaded() {
            }
        }
    }
}
