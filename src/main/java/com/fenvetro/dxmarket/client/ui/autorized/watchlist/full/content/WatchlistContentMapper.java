/*
 * Builds the live content for the full watchlist screen. observeContent takes the active watchlist
 * from the secondary stream of allWatchlistsModel, and buildContent turns it into a stream of
 * rows. It observes that watchlist's updates, opens a row stream for each update, converts each
 * chart entry to a WatchlistRow and pairs the rows with the screen data. toContent then picks
 * empty or populated content. The static apply helpers call a Function1 and cast its result so the
 * lambdas in the chains are typed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import com.fenvetro.mobile.dx.library.pipstextview.PipsText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ClientDecimalUtils;
import app.ui.CollectionUtils;
import app.ui.ContentData;
import app.ui.EventParams;
import kotlin.jvm.functions.Function1;
import app.ui.ListUtils2;
import app.ui.MiniChartData;
import io.reactivex.Observable;
import app.ui.Observable2;
import app.ui.PagerController;
import com.fenvetro.dxmarket.library.R;
import app.ui.Watchlist;
import app.ui.WatchlistDataSource;
import app.ui.WatchlistObservables;
import app.ui.WatchlistRow;
import app.ui.WatchlistUpdate;

public final class WatchlistContentMapper {

    /**
     * Only its secondary stream is read, as the source of watchlist lists for picking the active
     * one.
     */
    public final PagerController allWatchlistsModel;

    public final WatchlistObservables watchlistObservables;

    public final WatchlistDataSource watchlistModelObservables;

    /**
     * Used only to load the placeholder text when a percent change has no numeric value.
     */
    public final Resources resources;

    public WatchlistContentMapper(
            PagerController allWatchlistsModel,
            WatchlistObservables watchlistObservables,
            WatchlistDataSource watchlistModelObservables,
            Resources resources) {
        Intrinsics.checkNotNullParameter(allWatchlistsModel, "allWatchlistsModel");
        Intrinsics.checkNotNullParameter(watchlistObservables, "watchlistObservables");
        Intrinsics.checkNotNullParameter(watchlistModelObservables, "watchlistModelObservables");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.allWatchlistsModel = allWatchlistsModel;
        this.watchlistObservables = watchlistObservables;
        this.watchlistModelObservables = watchlistModelObservables;
        this.resources = resources;
    }

    /**
     * Like every apply helper here, it rejects a null input and casts the result; a function
     * returning another type fails with ClassCastException.
     */
    public static final WatchlistContent applyContentMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (WatchlistContent) tmp0.invoke(p0);
    }

    /**
     * Uses flatMap on updates, so every WatchlistUpdate opens another row stream and earlier row
     * streams keep emitting alongside it. Every row list is paired with the screen data captured
     * at call time, not with the watchlist carried by the update.
     */
    public static final Observable2 buildContent(WatchlistContentMapper watchlistContentMapper, WatchlistScreenData watchlistScreenData) {
        Intrinsics.checkNotNullParameter(watchlistScreenData, "watchlistScreenData");
        // The screen data is first rebuilt as a Watchlist model, then passed through the data
        // source's own transformer.
        Observable source = watchlistContentMapper.watchlistModelObservables.observeWatchlist(watchlistContentMapper.toWatchlistModel(watchlistScreenData)).compose(watchlistContentMapper.watchlistModelObservables.transformer());
        Function1<WatchlistUpdate, Observable2> loadMapper = given0 -> loadWatchlistState(watchlistContentMapper, given0);
        Observable loaded = source.flatMap(value -> applyObservableMapper(loadMapper, value));
        Function1<List<MiniChartData>, List<WatchlistRow>> rowsMapper = given0 -> mapRows(watchlistContentMapper, given0);
        Observable rows = loaded.map(value -> applyListMapper(rowsMapper, value));
        Function1<List<WatchlistRow>, Pair<WatchlistScreenData, List<WatchlistRow>>> pairMapper = given0 -> pairWithRows(watchlistScreenData, given0);
        return rows.map(value -> applyPairMapper(pairMapper, value));
    }

    public static final Observable2 loadWatchlistState(WatchlistContentMapper mapper, WatchlistUpdate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Rows are looked up by the id of the watchlist in the update and pass through the
        // WatchlistObservables transformer, not the data source's.
        return mapper.watchlistModelObservables.observeRows(it.getWatchlist().getId()).compose(mapper.watchlistObservables.transformer());
    }

    public static final Observable2 applyObservableMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Observable2) tmp0.invoke(p0);
    }

    /**
     * Keeps input order, one row per chart entry. An empty input gives an empty list, which
     * toContent turns into EmptyContent.
     */
    public static final List mapRows(WatchlistContentMapper mapper, List listWatchlistData) {
        Intrinsics.checkNotNullParameter(listWatchlistData, "listWatchlistData");
        Iterable source = (Iterable) listWatchlistData;
        // Presizes the buffer to the source size, or to 10 when CollectionUtils cannot tell it.
        Collection rows = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
        for (MiniChartData chartData : (Iterable<MiniChartData>) source) {
            rows.add(mapper.toRowModel(chartData));
        }
        return ListUtils2.toList(rows);
    }

    public static final List applyListMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    public static final Pair pairWithRows(WatchlistScreenData watchlistScreenData, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return EventParams.pairOf(watchlistScreenData, list);
    }

    public static final Pair applyPairMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    public static final Observable2 applyFlatMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Observable2) tmp0.invoke(p0);
    }

    /**
     * Example: a PRIVATE watchlist with no rows gives EmptyContent with isEditable true and its
     * name, and a public one with three rows gives Populated with isEditable false.
     */
    public static final WatchlistContent toContent(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.component1();
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        WatchlistScreenData watchlistScreenData = (WatchlistScreenData) first;
        Object second = pair.component2();
        Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
        List list = (List) second;
        if (list.isEmpty()) {
            return new WatchlistContent.EmptyContent(new ContentData(watchlistScreenData, list), watchlistScreenData.getType() == WatchlistType.PRIVATE, watchlistScreenData.getName());
        }
        return new WatchlistContent.Populated(new ContentData(watchlistScreenData, list), watchlistScreenData.getType() == WatchlistType.PRIVATE);
    }

    // Returns the first active watchlist, or null when none is active
    public static final WatchlistScreenData findActiveWatchlist(List listScreenData) {
        Intrinsics.checkNotNullParameter(listScreenData, "listScreenData");
        Iterator iterator = ((Iterable) listScreenData).iterator();
        // Example: [inactive A, active B, active C] returns B; a list with no active entry, or an
        // empty list, returns null.
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                if (!((WatchlistScreenData) item).isActive()) {
                    continue;
                }
            } else {
                // With no active entry the result is null; observeActiveWatchlist skips such lists
                // before mapping, so the stream carries no null.
                item = null;
            }
            return (WatchlistScreenData) item;
        }
    }

    public static final WatchlistScreenData applyWatchlistMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (WatchlistScreenData) tmp0.invoke(p0);
    }

    public final Observable observeActiveWatchlist() {
        Observable source = allWatchlistsModel.getSecondary();
        Function1<List<WatchlistScreenData>, WatchlistScreenData> findMapper = WatchlistContentMapper::findActiveWatchlist;
        // Each list is scanned twice, once in filter and once in map. A list with no active
        // watchlist emits nothing, so downstream keeps the previous active watchlist's content.
        Observable active = source.filter(value -> findActiveWatchlist((List) value) != null).map(value -> applyWatchlistMapper(findMapper, value));
        Intrinsics.checkNotNullExpressionValue(active, "map(...)");
        return active;
    }

    /**
     * A DecimalNumber is formatted with the pattern 0.00 and a percent sign appended; any other
     * ClientDecimal shows the noValue string resource.
     */
    public final CharSequence formatPercent(ClientDecimal decimal) {
        CharSequence text;
        if (decimal instanceof DecimalNumber) {
            ((DecimalNumber) decimal).getBigDecimal();
            text = ClientDecimalUtils.formatWithPattern(decimal, "0.00", "") + "%";
        } else {
            text = resources.getText(R.string.noValue);
        }
        Intrinsics.checkNotNullExpressionValue(text, "onNumberOrElse(...)");
        return text;
    }

    public final Watchlist toWatchlistModel(WatchlistScreenData data) {
        // The third argument follows the same PRIVATE rule that decides editability in toContent.
        return new Watchlist(data.getId(), data.getName(), data.getType() == WatchlistType.PRIVATE, data.isActive());
    }

    /**
     * The percent change is read twice, once for its display text and once for its sign, so text
     * and colour class always come from the same value.
     */
    public final WatchlistRow toRowModel(MiniChartData chart) {
        Pair pair = chart.getChartData();
        PipsText bid = chart.getBid();
        PipsText ask = chart.getAsk();
        // The spread is shown through its toString form, with no formatting applied here.
        String spread = chart.getSpread().toString();
        CharSequence instrumentName = chart.getInstrumentName();
        CharSequence percentText = formatPercent(chart.getPercentChange());
        ChangeType changeType = changeTypeOf(chart.getPercentChange());
        return new WatchlistRow(pair, bid, ask, spread, instrumentName, changeType, percentText);
    }

    // Picks the change type by the sign of the value: negative, zero or positive
    public final ChangeType changeTypeOf(ClientDecimal decimal) {
        return (ChangeType) ClientDecimalUtils.selectBySign(decimal, ChangeType.Negative.INSTANCE, ChangeType.Neutral.INSTANCE, ChangeType.Positive.INSTANCE);
    }

    public final Observable observeContent() {
        Observable source = observeActiveWatchlist();
        Function1<WatchlistScreenData, Observable2> buildMapper = given0 -> buildContent(this, given0);
        // switchMap drops the previous watchlist's content stream when the active one changes, so
        // only the active watchlist's emissions reach observers.
        Observable built = source.switchMap(value -> applyFlatMapper(buildMapper, value));
        Function1<Pair<? extends WatchlistScreenData, ? extends List<WatchlistRow>>, WatchlistContent> contentMapper = WatchlistContentMapper::toContent;
        // Each paired emission becomes Empty or Populated content, so content is re-emitted on
        // every row update of the active watchlist.
        Observable content = built.map(value -> applyContentMapper(contentMapper, value));
        Intrinsics.checkNotNullExpressionValue(content, "map(...)");
        return content;
    }
}
