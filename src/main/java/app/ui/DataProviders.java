/*
 * Holds one shared feed request per data stream, each pairing a provider's INSTANCE singleton with
 * a fixed string key. All of them are built once, in the static initializer, the first time the
 * class is used, so every caller gets the same request objects.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.account.AccountProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentProvider;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.OrderProvider;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.PositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByProvider;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistContentProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsProvider;

public abstract class DataProviders {
    public static final FeedRequest accountsQuery;
    public static final FeedRequest aggregatedOrdersQuery;
    public static final FeedRequest aggregatedPositionsQuery;
    public static final FeedRequest closeByQuoteQuery;
    public static final FeedRequest instrumentsQuery;
    public static final FeedRequest minichartsDetailsQuery;
    public static final FeedRequest minichartsQuery;
    public static final FeedRequest ordersQuery;
    public static final FeedRequest positionsCloseByQuery;
    public static final FeedRequest positionsQuery;
    public static final FeedRequest watchlistsQuery;
    public static final FeedRequest watchlistsWithContentQuery;

    static {
        // The static fields are final, so each must be assigned exactly once here; a new stream
        // needs both a field and a line in this block.
        PositionProvider positionProvider = PositionProvider.INSTANCE;
        // Keys are lowercase snake-case names, and no two keys in this class are the same,
        // including pairs that use the same provider.
        positionsQuery = new FeedRequest(positionProvider, "positions");
        OrderProvider orderProvider = OrderProvider.INSTANCE;
        ordersQuery = new FeedRequest(orderProvider, "orders");
        AccountProvider accountProvider = AccountProvider.INSTANCE;
        accountsQuery = new FeedRequest(accountProvider, "accounts");
        AggregatedPositionProvider aggregatedPositionProvider = AggregatedPositionProvider.INSTANCE;
        aggregatedPositionsQuery = new FeedRequest(aggregatedPositionProvider, "aggregated_positions");
        AggregatedOrderProvider aggregatedOrderProvider = AggregatedOrderProvider.INSTANCE;
        aggregatedOrdersQuery = new FeedRequest(aggregatedOrderProvider, "aggregated_orders");
        MiniChartProvider miniChartProvider = MiniChartProvider.INSTANCE;
        // The minichart list and its details use the same provider object and differ only in their
        // keys.
        minichartsQuery = new FeedRequest(miniChartProvider, "minicharts");
        minichartsDetailsQuery = new FeedRequest(miniChartProvider, "minicharts_details");
        InstrumentProvider instrumentProvider = InstrumentProvider.INSTANCE;
        instrumentsQuery = new FeedRequest(instrumentProvider, "instruments");
        PositionCloseByProvider positionCloseByProvider = PositionCloseByProvider.INSTANCE;
        // Close-by positions and the close-by quote use different providers: the close-by provider
        // here, and the single-quote provider below.
        positionsCloseByQuery = new FeedRequest(positionCloseByProvider, "positions_close_by");
        WatchlistsProvider watchlistsProvider = WatchlistsProvider.INSTANCE;
        watchlistsQuery = new FeedRequest(watchlistsProvider, "watchlists");
        WatchlistContentProvider watchlistContentProvider = WatchlistContentProvider.INSTANCE;
        watchlistsWithContentQuery = new FeedRequest(watchlistContentProvider, "watchlists_with_content");
        SingleQuoteProvider singleQuoteProvider = SingleQuoteProvider.INSTANCE;
        // This request's key does not start with the close-by provider's own key, so the two
        // cannot be told apart by prefix.
        closeByQuoteQuery = new FeedRequest(singleQuoteProvider, "close_by_quote");
    }
}
