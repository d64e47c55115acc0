/*
 * Converts a watchlist-with-content transport object into a WatchlistSnapshot: the watchlist from
 * Q() goes through WatchlistKeys.toWatchlist, and the StringListTO from P() is iterated into a
 * list of its entries. A null input or a null part fails the Kotlin null checks before it is used.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO;
import com.fenvetro.pipestone.api.util.StringListTO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class WatchlistMapper {
    public static final WatchlistSnapshot toWatchlistModel(WatchlistWithContentTO $this$toWatchlistModel) {
        Intrinsics.checkNotNullParameter($this$toWatchlistModel, "<this>");
        
        WatchlistTO WatchlistTO = $this$toWatchlistModel.Q();
        Intrinsics.checkNotNullExpressionValue(WatchlistTO, "getWatchlist(...)");
        
        Watchlist watchlist = WatchlistKeys.toWatchlist(WatchlistTO);
        
        StringListTO StringListTO2 = $this$toWatchlistModel.P();
        Intrinsics.checkNotNullExpressionValue(StringListTO2, "getContent(...)");
        
        List list = ListUtils2.toList((Iterable) ListUtils2.asIterable(StringListTO2));
        return new WatchlistSnapshot(watchlist, list);
    }
}
