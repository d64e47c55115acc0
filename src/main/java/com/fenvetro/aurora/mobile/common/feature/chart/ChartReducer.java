/*
 * Applies each ChartUpdate to a ChartState and returns the next state without changing the input.
 * Each update kind replaces only its own fields through copy$default, whose mask keeps the rest.
 * Position and order lists are narrowed to the chart's symbol. The two indicator availability
 * updates add or remove one feature in disabledFeatures, and the disabled features count as loaded
 * only once both flags have arrived. An update of any unlisted type throws.
 */
package com.fenvetro.aurora.mobile.common.feature.chart;

import com.arkivanov.mvikotlin.core.store.Reducer;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData;
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChartReducer implements Reducer<ChartFeature.ChartState, ChartUpdate> {
    /**
     * Holds no state, so one shared INSTANCE can serve every store.
     */
    public static final ChartReducer INSTANCE = new ChartReducer();

    @Override
    public ChartFeature.ChartState reduce(ChartFeature.ChartState state, ChartUpdate msg) {
        Set disabledFeatures;
        ChartFeature.ChartState newState;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The instanceof tests run in order, and the first matching branch alone decides the new
        // state.
        if (msg instanceof ChartUpdate.SymbolInfoUpdate) {
            ChartUpdate.SymbolInfoUpdate symbolInfoUpdate = (ChartUpdate.SymbolInfoUpdate) msg;
            // Mask 32761 clears bits 2 and 4, so instrument and symbolInfo are both replaced, with
            // null too if the update carries null.
            newState = ChartFeature.ChartState.copy$default(state, null, symbolInfoUpdate.getInstrument(), symbolInfoUpdate.getSymbolInfo(), null, null, null, null, null, null, null, null, null, false, false, false, 32761, null);
        } else if (msg instanceof ChartUpdate.ResolutionChanged) {
            // Mask 32735 clears only bit 32, so only resolution is replaced.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, ((ChartUpdate.ResolutionChanged) msg).getResolution(), null, null, null, null, null, null, false, false, false, 32735, null);
        } else if (msg instanceof ChartUpdate.ChartSettingsUpdate) {
            // Mask 32703 clears only bit 64, so the whole settings map is replaced rather than
            // merged.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, ((ChartUpdate.ChartSettingsUpdate) msg).getSettings(), null, null, null, null, null, false, false, false, 32703, null);
        } else if (msg instanceof ChartUpdate.PositionListUpdate) {
            Iterable positions = (Iterable) ((ChartUpdate.PositionListUpdate) msg).getPositions();
            List filtered = new ArrayList();
            for (Object element : positions) {
                PositionData position = (PositionData) element;
                // Only entries whose instrument symbol equals the state's symbol survive, in their
                // original order. On an "ABC" chart, positions for "ABC", "XYZ" and "ABC" leave
                // two entries. An empty list, or one with no matches, gives an empty list, not
                // null.
                if (Intrinsics.areEqual(position.getInstrument().getSymbol(), state.getSymbol())) {
                    filtered.add(element);
                }
            }
            // Mask 32639 clears bit 128, so positions becomes the filtered list.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, null, filtered, null, null, null, null, false, false, false, 32639, null);
        } else if (msg instanceof ChartUpdate.PositionIndicatorsAvailabilityUpdate) {
            if (((ChartUpdate.PositionIndicatorsAvailabilityUpdate) msg).isAvailable()) {
                // SetsKt.minus and plus return new sets and leave the state's set untouched.
                // Removing an absent feature, or adding one already present, leaves the contents
                // as they were.
                disabledFeatures = SetsKt.minus(state.getDisabledFeatures(), SetsKt.setOf(TradingViewFeature.PositionIndicators));
            } else {
                disabledFeatures = SetsKt.plus(state.getDisabledFeatures(), SetsKt.setOf(TradingViewFeature.PositionIndicators));
            }
            // Disabled features count as loaded once the order flag has arrived too.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, disabledFeatures, state.isOrdersFeatureFlagLoaded(), true, false, 18431, null);
        } else if (msg instanceof ChartUpdate.OrderIndicatorsAvailabilityUpdate) {
            if (((ChartUpdate.OrderIndicatorsAvailabilityUpdate) msg).isAvailable()) {
                disabledFeatures = SetsKt.minus(state.getDisabledFeatures(), SetsKt.setOf(TradingViewFeature.OrderIndicators));
            } else {
                disabledFeatures = SetsKt.plus(state.getDisabledFeatures(), SetsKt.setOf(TradingViewFeature.OrderIndicators));
            }
            // Disabled features count as loaded once the position flag has arrived too.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, disabledFeatures, state.isPositionsFeatureFlagLoaded(), false, true, 10239, null);
        } else if (msg instanceof ChartUpdate.AccountUpdate) {
            ChartUpdate.AccountUpdate accountUpdate = (ChartUpdate.AccountUpdate) msg;
            // Mask 31231 clears 512 and 1024, so the currency and the cash type always come from
            // the same account.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, null, null, null, accountUpdate.getAccount().getCurrency(), accountUpdate.getAccount().getCashType(), null, false, false, false, 31231, null);
        } else if (msg instanceof ChartUpdate.BarsUpdate) {
            // Goes through withBars so that the bars being replaced are kept as previousBars.
            newState = state.withBars(((ChartUpdate.BarsUpdate) msg).getHistory());
        } else if (msg instanceof ChartUpdate.OrderListUpdate) {
            Iterable orders = (Iterable) ((ChartUpdate.OrderListUpdate) msg).getOrders();
            List filteredOrders = new ArrayList();
            for (Object element : orders) {
                OrderData order = (OrderData) element;
                // Uses the same symbol filter as for positions, applied to orders.
                if (Intrinsics.areEqual(order.getInstrument().getSymbol(), state.getSymbol())) {
                    filteredOrders.add(element);
                }
            }
            // Mask 32511 clears bit 256, so only orders is replaced.
            newState = ChartFeature.ChartState.copy$default(state, null, null, null, null, null, null, null, null, filteredOrders, null, null, null, false, false, false, 32511, null);
        } else {
            // Reached for any ChartUpdate type not tested above. A new update type needs its own
            // branch here or it will throw.
            throw new NoWhenBranchMatchedException();
        }
        return newState;
    }
}
