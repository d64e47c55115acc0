package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.ui.AggregationPeriod;
import app.Callback;
import app.ui.ChartKey;
import app.DataStream;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodViewHolder.ChartPeriodItem;

/**
 * Maps chart parameters to period rows and maps a tapped row back to an AggregationPeriod.
 */
public final class ChartPeriodModelImpl implements ChartPeriodModel {
    public final Callback selectChartPeriod;
    public final DataStream chartPeriods;

    public ChartPeriodModelImpl(DataStream chartParams, Callback selectChartPeriod) {
        this.selectChartPeriod = selectChartPeriod;
        // Every new ChartKey rebuilds the whole list, so the selection mark follows the current
        // chart state rather than local taps.
        chartPeriods = chartParams.map(key -> periodItemsFor((ChartKey) key));
    }

    @Override
    public void selectItem(ConfirmationViewHolder.ConfirmationItem item) {
        // The cast fails for items that do not come from this model's own list.
        selectPeriod((ChartPeriodItem) item);
    }

    @Override
    public DataStream getItems() {
        return chartPeriods;
    }

    /**
     * Always returns all nine periods, from shortest to longest; at most one is marked selected,
     * and none is marked when the period matches no listed instance or is null.
     */
    public final List<ChartPeriodItem> createPeriodItems(AggregationPeriod aggregationPeriod) {
        List<ChartPeriodItem> list = new ArrayList<>();
        list.add(new ChartPeriodItem.Minute1Item(Objects.equals(aggregationPeriod, AggregationPeriod.Minute1Period.INSTANCE)));
        list.add(new ChartPeriodItem.Minute5Item(Objects.equals(aggregationPeriod, AggregationPeriod.Minute5Period.INSTANCE)));
        list.add(new ChartPeriodItem.Minute15Item(Objects.equals(aggregationPeriod, AggregationPeriod.Minute15Period.INSTANCE)));
        list.add(new ChartPeriodItem.Minute30Item(Objects.equals(aggregationPeriod, AggregationPeriod.Minute30Period.INSTANCE)));
        list.add(new ChartPeriodItem.Hour1Item(Objects.equals(aggregationPeriod, AggregationPeriod.Hour1Period.INSTANCE)));
        list.add(new ChartPeriodItem.Hour4Item(Objects.equals(aggregationPeriod, AggregationPeriod.Hour4Period.INSTANCE)));
        list.add(new ChartPeriodItem.Day1Item(Objects.equals(aggregationPeriod, AggregationPeriod.Day1Period.INSTANCE)));
        list.add(new ChartPeriodItem.Week1Item(Objects.equals(aggregationPeriod, AggregationPeriod.Week1Period.INSTANCE)));
        list.add(new ChartPeriodItem.Month1Item(Objects.equals(aggregationPeriod, AggregationPeriod.Month1Period.INSTANCE)));
        return list;
    }

    public final List<ChartPeriodItem> periodItemsFor(ChartKey key) {
        return createPeriodItems(key.getAggregationPeriod());
    }

    /**
     * The reverse of createPeriodItems; adding a period needs a matching branch here and an entry
     * there.
     */
    public void selectPeriod(ChartPeriodItem item) {
        AggregationPeriod period;
        if (item instanceof ChartPeriodItem.Minute1Item) {
            period = AggregationPeriod.Minute1Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute5Item) {
            period = AggregationPeriod.Minute5Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute15Item) {
            period = AggregationPeriod.Minute15Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute30Item) {
            period = AggregationPeriod.Minute30Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Hour1Item) {
            period = AggregationPeriod.Hour1Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Hour4Item) {
            period = AggregationPeriod.Hour4Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Day1Item) {
            period = AggregationPeriod.Day1Period.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Week1Item) {
            period = AggregationPeriod.Week1Period.INSTANCE;
        } else {
            if (!(item instanceof ChartPeriodItem.Month1Item)) {
                // Reached only by an unknown ChartPeriodItem subclass, which this fails fast on.
                throw new NoWhenBranchMatchedException();
            }
            period = AggregationPeriod.Month1Period.INSTANCE;
        }
        // Only reports the choice; the list refreshes when chartParams emits the updated key.
        selectChartPeriod.invoke(period);
    }
}
