/*
 * Exposes the mini chart watchlist feed as observable streams of chart models. observeCharts maps
 * each response snapshot straight to a model list. observeWhenConnected waits until the connection
 * state is Connected, loads the feed each time it is, and wraps each feed event in a
 * MiniChartResult that separates empty responses from loaded ones. Both paths convert entries with
 * MiniChartMapper.toChartModel. The static invokeAs helpers only apply a Func1 and cast its result
 * to the type each operator expects.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.ui.generic.app.AppFeeds;

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.rx2.RxConvertKt;

public final class MiniChartRepository implements MiniChartProvider {
    public final PipeFactory pipeFactory;
    public final ConnectionStateAware connectionState;

    public MiniChartRepository(PipeFactory pipeFactory, ConnectionStateAware connectionStateAware) {
        Intrinsics.checkNotNullParameter(pipeFactory, "pipeFactory");
        Intrinsics.checkNotNullParameter(connectionStateAware, "connectionStateAware");
        this.pipeFactory = pipeFactory;
        this.connectionState = connectionStateAware;
    }

    /**
     * Asks the pipe factory for its client on every call, so each feed lookup uses the client the
     * factory returns at that moment.
     */
    public final PipestoneClient feedSource() {
        return pipeFactory.getClient();
    }

    @Override
    public RxObservable observeCharts() {
        SymbolFeed feed = feedSource().getFeed(AppFeeds.MINI_CHART_WATCHLIST);
        Intrinsics.checkNotNullExpressionValue(feed, "getFeed(...)");
        RxObservable snapshots = Flows.observe(feed);
        Func1 mapper = given -> mapMiniCharts((MiniChartResponseTO) given);
        RxObservable mapped = snapshots.map(o -> invokeAsList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Keeps input order and yields one model per entry. Each entry passes Checks.checkNotNull
     * before mapping, and an empty chart list gives an empty list.
     */
    public static final List mapMiniCharts(MiniChartResponseTO list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = list.P();
        Intrinsics.checkNotNullExpressionValue(iterable, "getMiniCharts(...)");

        ArrayList copy = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object t : iterable) {
            MiniChartTO miniChartTO = (MiniChartTO) t;
            Checks.checkNotNull(miniChartTO);
            copy.add(MiniChartMapper.toChartModel(miniChartTO));
        }
        return copy;
    }

    /**
     * Applies the mapper and casts its result to List; a null value fails the parameter check
     * before the mapper runs.
     */
    public static final List invokeAsList(Func1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    @Override
    public RxObservable observeWhenConnected() {
        // Converts the connection state source into an RxObservable so the operators below can be
        // chained.
        RxObservable states = RxConvertKt.f(connectionState.states(), null, 1, null);
        Func1 connectedFilter = given -> isConnected((ConnectionHandler) given);
        // Only Connected states pass; other ConnectionHandler subtypes are dropped, so no feed is
        // loaded for them.
        RxObservable connected = states.filter(o -> invokeAsBoolean(connectedFilter, o));
        Func1 feedLoader = given -> loadFeed(this, (ConnectionHandler) given);
        // Each Connected emission starts a fresh loadFeed stream, and flatMap joins those streams
        // into one.
        RxObservable feeds = connected.flatMap(o -> invokeAsFeed(feedLoader, o));
        Func1 modelMapper = given -> toFeedModel((OrderEvent) given);
        RxObservable models = feeds.map(o -> invokeAsResult(modelMapper, o));
        Intrinsics.checkNotNullExpressionValue(models, "map(...)");
        return models;
    }

    public static final boolean isConnected(ConnectionHandler it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof Connected;
    }

    public static final boolean invokeAsBoolean(Func1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    public static final Observable2 loadFeed(MiniChartRepository repository, ConnectionHandler connectionHandler) {
        Intrinsics.checkNotNullParameter(connectionHandler, "it");
        SymbolFeed feed = repository.feedSource().getFeed(AppFeeds.MINI_CHART_WATCHLIST);
        Intrinsics.checkNotNullExpressionValue(feed, "getFeed(...)");
        return Flows.observeSource(feed);
    }

    public static final Observable2 invokeAsFeed(Func1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Observable2) mapper.invoke(value);
    }

    /**
     * Empty maps to MiniChartResult.Empty. Received maps to Loaded, with its charts converted as
     * in mapMiniCharts. Any other OrderEvent subtype throws NoWhenBranchMatchedException.
     */
    public static final MiniChartResult toFeedModel(OrderEvent response) {
        Intrinsics.checkNotNullParameter(response, "feedResponse");
        if (response instanceof OrderEvent.Empty) {
            return new MiniChartResult.Empty();
        }

        if (!(response instanceof OrderEvent.Received)) {
            throw new NoWhenBranchMatchedException();
        }

        Iterable iterable = ((MiniChartResponseTO) ((OrderEvent.Received) response).getData()).P();
        Intrinsics.checkNotNullExpressionValue(iterable, "getMiniCharts(...)");

        Collection copy = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Object t : iterable) {
            MiniChartTO miniChartTO = (MiniChartTO) t;
            Checks.checkNotNull(miniChartTO);
            copy.add(MiniChartMapper.toChartModel(miniChartTO));
        }
        return new MiniChartResult.Loaded(copy);
    }

    public static final MiniChartResult invokeAsResult(Func1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (MiniChartResult) mapper.invoke(value);
    }
}
