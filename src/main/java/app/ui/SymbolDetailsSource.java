/*
 * Repository that reads symbol details from a PipestoneClient feed. The feed is keyed by
 * instrument symbol and turned into an Observable. Each emitted SymbolDetailsResultTO is mapped
 * through SymbolDetailsMapper into SymbolDetailsResultData.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolDetailsSource implements SymbolDetailsRepository {
    public final PipestoneClient client;

    public SymbolDetailsSource(PipestoneClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public static SymbolDetailsResultData mapResult(SymbolDetailsResultTO to) {
        return toDetails$lambda$0(to);
    }

    public static final SymbolDetailsResultData toDetails$lambda$0(SymbolDetailsResultTO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The mapper does the conversion, after a null element has already been rejected.
        return SymbolDetailsMapper.fromTransferObject(it);
    }

    public static final SymbolDetailsResultData applyMapper(Transform transform, Object p0) {
        // A null element throws here before the transform runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SymbolDetailsResultData) transform.invoke(p0);
    }

    @Override
    public Observable getSymbolDetails(String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        // The feed key is the symbol with a prefix, so symbol EURUSD requests
        // "chart_details_EURUSD".
        SymbolFeed feed = this.client.getFeed(new FeedRequest(SymbolDetailProvider.INSTANCE, "chart_details_" + instrumentSymbol));
        Intrinsics.checkNotNullExpressionValue(feed, "getFeed(...)");
        Observable observable = FeedObservables.toObservable(feed);
        // The transform casts each element to SymbolDetailsResultTO, so the feed has to emit that
        // type or a ClassCastException is thrown.
        Transform transform = given -> mapResult((SymbolDetailsResultTO) given);
        // Every emission passes through applyMapper, which null-checks the element and casts the
        // transform's output to SymbolDetailsResultData.
        Observable mapped = observable.map(o -> applyMapper(transform, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
