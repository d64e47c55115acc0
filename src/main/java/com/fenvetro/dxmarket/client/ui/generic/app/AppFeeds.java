/*
 * Defines named FeedId constants, each pairing a provider singleton with a string key, one per
 * kind of data the app requests: positions, orders, accounts, aggregated positions and orders,
 * minicharts, instrument search, close-by positions, watchlists, watchlist content and a single
 * quote. Each constant is typed by its request and response transfer objects. Code that uses one
 * therefore gets matching request and response types checked at compile time. All the constants
 * are static and final, so they are built once when the class loads and can be shared by any
 * caller.
 */
package com.fenvetro.dxmarket.client.ui.generic.app;

import com.fenvetro.mobile.dxplatform.api.account.AccountProvider;
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersRequestTO;
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderProvider;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrdersRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionProvider;
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionsRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByProvider;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartProvider;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistContentProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentResponseTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsProvider;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsRequestTO;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsResponseTO;
import com.fenvetro.pipestone.client.api.feeds.FeedId;

/**
 * The dictionary of {@link FeedId} used in application.
 */
public final class AppFeeds {

    /**
     * Plain positions use the key "positions", while the aggregated form below uses
     * "aggregated_positions" with its own provider, so the two never share a key.
     */
    public static final FeedId<PositionsRequestTO, PositionResponseTO> POSITIONS = new FeedId<>(
            PositionProvider.INSTANCE, "positions"
    );

    public static final FeedId<OrdersRequestTO, OrderResponseTO> ORDERS = new FeedId<>(
            OrderProvider.INSTANCE, "orders"
    );

    public static final FeedId<AccountsRequestTO, AccountsResponseTO> ACCOUNTS = new FeedId<>(
            AccountProvider.INSTANCE, "accounts"
    );

    /**
     * Named NET_POSITIONS, but built from AggregatedPositionProvider with aggregated request and
     * response types.
     */
    public static final FeedId<AggregatedPositionsRequestTO, AggregatedPositionsResponseTO> NET_POSITIONS = new FeedId<>(
            AggregatedPositionProvider.INSTANCE, "aggregated_positions"
    );

    /**
     * Mirrors NET_POSITIONS for orders, pairing AggregatedOrderProvider with the key
     * "aggregated_orders".
     */
    public static final FeedId<AggregatedOrdersRequestTO, AggregatedOrdersResponseTO> NET_ORDERS = new FeedId<>(
            AggregatedOrderProvider.INSTANCE, "aggregated_orders"
    );

    /**
     * This and MINI_CHART_DETAILS share MiniChartProvider and the same request and response types.
     * They differ only in key, "minicharts" versus "minicharts_details", which gives two distinct
     * identifiers for one kind of request.
     */
    public static final FeedId<MiniChartRequestTO, MiniChartResponseTO> MINI_CHART_WATCHLIST = new FeedId<>(
        MiniChartProvider.INSTANCE, "minicharts"
    );

    public static final FeedId<MiniChartRequestTO, MiniChartResponseTO> MINI_CHART_DETAILS = new FeedId<>(
        MiniChartProvider.INSTANCE, "minicharts_details"
    );

    /**
     * Instrument search is keyed "instruments", and its name comes from its use rather than from
     * InstrumentProvider.
     */
    public static final FeedId<InstrumentsRequestTO, InstrumentsResponseTO> INSTRUMENT_SEARCH = new FeedId<>(
        InstrumentProvider.INSTANCE, "instruments"
    );

    /**
     * Close-by has its own request and response types under the key "positions_close_by", separate
     * from the POSITIONS key.
     */
    public static final FeedId<PositionCloseByRequestTO, PositionCloseByResponseTO> POSITION_CLOSE_BY = new FeedId<>(
        PositionCloseByProvider.INSTANCE, "positions_close_by"
    );

    /**
     * This lists watchlists alone, while WATCHLIST_CONTENT uses a different provider and key to
     * carry the watchlists together with their content.
     */
    public static final FeedId<WatchlistsRequestTO, WatchlistsResponseTO> WATCHLISTS = new FeedId<>(
        WatchlistsProvider.INSTANCE, "watchlists"
    );

    public static final FeedId<WatchlistWithContentRequestTO, WatchlistWithContentResponseTO> WATCHLIST_CONTENT = new FeedId<>(
            WatchlistContentProvider.INSTANCE, "watchlists_with_content"
    );

    /**
     * Built on SingleQuoteProvider but keyed "close_by_quote", named for its close-by use rather
     * than for a general single quote.
     */
    public static final FeedId<SingleQuoteRequestTO, SingleQuoteResponseTO> CLOSE_BY_QUOTE = new FeedId<>(
        SingleQuoteProvider.INSTANCE, "close_by_quote"
    );
}
