/*
 * Maps each chart-parameters emission to nine aggregation-period rows with the current period
 * flagged, and maps a tapped row back to its period for the caller's callback. The row stream is
 * built once in the constructor from chartParams and handed out by observeSelection. select casts
 * the row and passes it through selectPeriod.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.fenvetro.dxmarket.client.transport.chart.ChartAggregationPeriod;
import com.fenvetro.dxmarket.client.transport.chart.ChartParamsData;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodViewHolder.ChartPeriodItem;

public final class ChartPeriodModelImpl implements ChartPeriodModel {
    /**
     * Caller-supplied handler that receives the chosen period; this class only invokes it.
     */
    public final Function1<? super ChartAggregationPeriod, Unit> selectChartPeriod;
    public final Observable<List<ConfirmationViewHolder.ConfirmationItem>> chartPeriods;

    public ChartPeriodModelImpl(Observable<ChartParamsData> chartParams, Function1<? super ChartAggregationPeriod, Unit> selectChartPeriod) {
        this.selectChartPeriod = selectChartPeriod;
        // Copying into a new ArrayList widens the element type to ConfirmationItem, because a List
        // of ChartPeriodItem cannot be assigned to that type; each emission yields its own list.
        chartPeriods = chartParams.map(key -> new ArrayList<ConfirmationViewHolder.ConfirmationItem>(periodItemsFor(key)));
    }

    @Override
    public void select(ConfirmationViewHolder.ConfirmationItem item) {
        // Anything other than a ChartPeriodItem makes the cast throw ClassCastException before any
        // period is chosen.
        selectPeriod((ChartPeriodItem) item);
    }

    @Override
    public Observable<List<ConfirmationViewHolder.ConfirmationItem>> observeSelection() {
        return chartPeriods;
    }

    /**
     * Rows follow a fixed order, Minute1 through Month1. For HOUR1 the fifth row, Hour1Item, is
     * the only selected one. A null or unmatched period leaves all nine unselected, because
     * Objects.equals returns false for each.
     */
    public final List<ChartPeriodItem> createPeriodItems(ChartAggregationPeriod aggregationPeriod) {
        List<ChartPeriodItem> list = new ArrayList<>();
        list.add(new ChartPeriodItem.Minute1Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.MIN1.INSTANCE)));
        list.add(new ChartPeriodItem.Minute5Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.MIN5.INSTANCE)));
        list.add(new ChartPeriodItem.Minute15Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.MIN15.INSTANCE)));
        list.add(new ChartPeriodItem.Minute30Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.MIN30.INSTANCE)));
        list.add(new ChartPeriodItem.Hour1Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.HOUR1.INSTANCE)));
        list.add(new ChartPeriodItem.Hour4Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.HOUR4.INSTANCE)));
        list.add(new ChartPeriodItem.Day1Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.DAY.INSTANCE)));
        list.add(new ChartPeriodItem.Week1Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.WEEK.INSTANCE)));
        list.add(new ChartPeriodItem.Month1Item(Objects.equals(aggregationPeriod, ChartAggregationPeriod.MONTH.INSTANCE)));
        return list;
    }

    /**
     * Only the period is read from the parameters, so other ChartParamsData fields do not change
     * the rows.
     */
    public final List<ChartPeriodItem> periodItemsFor(ChartParamsData key) {
        return createPeriodItems(key.getPeriod());
    }

    /**
     * Each row class maps to exactly one period, the reverse of createPeriodItems. A null item
     * fails every instanceof test and throws NoWhenBranchMatchedException, and so would any other
     * ChartPeriodItem subclass.
     */
    public void selectPeriod(ChartPeriodItem item) {
        ChartAggregationPeriod period;
        if (item instanceof ChartPeriodItem.Minute1Item) {
            period = ChartAggregationPeriod.MIN1.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute5Item) {
            period = ChartAggregationPeriod.MIN5.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute15Item) {
            period = ChartAggregationPeriod.MIN15.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Minute30Item) {
            period = ChartAggregationPeriod.MIN30.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Hour1Item) {
            period = ChartAggregationPeriod.HOUR1.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Hour4Item) {
            period = ChartAggregationPeriod.HOUR4.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Day1Item) {
            period = ChartAggregationPeriod.DAY.INSTANCE;
        } else if (item instanceof ChartPeriodItem.Week1Item) {
            period = ChartAggregationPeriod.WEEK.INSTANCE;
        } else {
            if (!(item instanceof ChartPeriodItem.Month1Item)) {
                throw new NoWhenBranchMatchedException();
            }
            period = ChartAggregationPeriod.MONTH.INSTANCE;
        }
        selectChartPeriod.invoke(period);
    }
}
