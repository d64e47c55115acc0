/*
 * Converts a Watchlist into WatchlistScreenData, copying name, enabled flag and position
 * unchanged.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import kotlin.jvm.internal.Intrinsics;

public abstract class WatchlistMappingsKt {
    public static final WatchlistScreenData toWatchlistScreenData(Watchlist watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "<this>");
        // The private flag picks the type: true gives PRIVATE and false gives PUBLIC, so no other
        // WatchlistType is produced.
        return new WatchlistScreenData(watchlist.getName(), watchlist.isEnabled(), watchlist.isPrivate() ? WatchlistType.PRIVATE : WatchlistType.PUBLIC, watchlist.getPosition());
    }
}
