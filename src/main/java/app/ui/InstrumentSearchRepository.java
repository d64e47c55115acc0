/*
 * Repository that sends instrument search queries over a client feed and exposes the feed's
 * replies as a stream of search results. The constructor gets the search feed from the client,
 * observes it, and maps each event through toResult, so the results stream emits one SearchResult
 * per feed event. search only sends a request and returns nothing; any reply arrives through
 * getResults.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsRequestTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentsResponseTO;
import com.fenvetro.mobile.dxplatform.api.position.InstrumentsSearchTypeEnum;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentSearchRepository implements InstrumentSearchSource {

    public final ResultStream results;
    public final SymbolFeed searchFeed;

    public InstrumentSearchRepository(PipestoneClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        SymbolFeed instrumentsQuery = client.getFeed(AppFeeds.INSTRUMENT_SEARCH);
        // Construction fails if the client returns null for the search feed.
        Intrinsics.checkNotNullExpressionValue(instrumentsQuery, "searchFeed");
        this.searchFeed = instrumentsQuery;

        ResultStream apply = FeedStreams.observe(searchFeed);
        // The mapping has two steps: the lambda casts each event to OrderEvent and calls toResult
        // through mapEvent, then applyMapper casts the output to SearchResult.
        final Function1 function = event -> mapEvent(this, (OrderEvent) event);
        ResultStream map = apply.map(event -> applyMapper(function, event));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        results = map;
    }

    public static final SearchResult mapEvent(InstrumentSearchRepository repository, OrderEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.toResult(it);
    }

    public static final SearchResult applyMapper(Function1 mapper, Object p0) {
        // A null event is rejected before the mapper runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SearchResult) mapper.invoke(p0);
    }

    @Override
    public ResultStream getResults() {
        return this.results;
    }

    @Override
    public void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each call builds a new request that carries the query text and the DEFAULT search type.
        InstrumentsRequestTO instrumentsQuery = new InstrumentsRequestTO();
        instrumentsQuery.setQuery(query);
        instrumentsQuery.setSearchType(InstrumentsSearchTypeEnum.DEFAULT);
        searchFeed.send(instrumentsQuery);
    }

    /**
     * Delegates to the interface's default implementation and passes this repository.
     */
    public UiStateHolder asUiState() {
        return InstrumentSearchSource.DefaultImpls.asUiState(this);
    }

    /**
     * A Data event becomes a list of mapped instruments in response order, and a Failure event
     * becomes an empty Failure. Any other event subtype throws NoWhenBranchMatchedException.
     */
    public final SearchResult toResult(OrderEvent event) {
        if (event instanceof OrderEvent.Data) {
            Iterable instruments = ((InstrumentsResponseTO) ((OrderEvent.Data) event).getData()).getInstruments();
            Intrinsics.checkNotNullExpressionValue(instruments, "getInstruments(...)");
            // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
            // default.
            Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(instruments, 10));

            for (Object item : instruments) {
                InstrumentTO instrument = (InstrumentTO) item;
                // A null entry in the response throws here and never reaches InstrumentMapper.
                Intrinsics.checkNotNull(instrument);
                destination.add(InstrumentMapper.toInstrument(instrument));
            }

            // An empty instruments list still yields Data, holding an empty list, not Failure.
            return new SearchResult.Data(destination);
        } else if (event instanceof OrderEvent.Failure) {
            return new SearchResult.Failure();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
