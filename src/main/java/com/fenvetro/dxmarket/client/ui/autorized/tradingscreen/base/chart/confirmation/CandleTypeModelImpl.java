/*
 * Turns each chart-parameters emission into the three chart-type rows, with the current type
 * flagged, and turns a tapped row back into a chart type for the caller's callback. The row stream
 * is built once in the constructor and returned by observeSelection. select casts the row and maps
 * it through selectCandleType.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.fenvetro.dxmarket.client.transport.chart.ChartParamsData;
import com.fenvetro.dxmarket.client.transport.chart.ChartType;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.CandleTypeViewHolder.CandleTypeItem;

public final class CandleTypeModelImpl implements CandleTypeModel {
    public final Function1<? super ChartType, Unit> selectCandleType;
    public final Observable<List<ConfirmationViewHolder.ConfirmationItem>> candleTypes;

    public CandleTypeModelImpl(Observable<ChartParamsData> chartParams, Function1<? super ChartType, Unit> selectCandleType) {
        this.selectCandleType = selectCandleType;
        // Copying into a new ArrayList widens the element type, since a List of CandleTypeItem
        // cannot be used as a List of ConfirmationItem; every emission gets a fresh list.
        candleTypes = chartParams.map(key -> new ArrayList<ConfirmationViewHolder.ConfirmationItem>(candleItemsFor(key)));
    }

    private List<CandleTypeItem> candleItemsFor(ChartParamsData key) {
        return createCandleItems(key.getChartType());
    }

    @Override
    public void select(ConfirmationViewHolder.ConfirmationItem item) {
        selectCandleType((CandleTypeItem) item);
    }

    @Override
    public Observable<List<ConfirmationViewHolder.ConfirmationItem>> observeSelection() {
        return candleTypes;
    }

    /**
     * Rows always come in the order bar, candle, line, and the line row stands for
     * TYPE_GRADIENT_AREA. For TYPE_CANDLE the result is Bar(false), Candle(true), Line(false); a
     * null or unmatched type leaves all three unselected.
     */
    public final List<CandleTypeItem> createCandleItems(ChartType selectedType) {
        List<CandleTypeItem> list = new ArrayList<>();
        list.add(new CandleTypeItem.BarItem(Objects.equals(selectedType, ChartType.TYPE_BAR.INSTANCE)));
        list.add(new CandleTypeItem.CandleItem(Objects.equals(selectedType, ChartType.TYPE_CANDLE.INSTANCE)));
        list.add(new CandleTypeItem.LineItem(Objects.equals(selectedType, ChartType.TYPE_GRADIENT_AREA.INSTANCE)));
        return list;
    }

    public void selectCandleType(CandleTypeItem item) {
        ChartType candleType;
        if (item instanceof CandleTypeItem.BarItem) {
            candleType = ChartType.TYPE_BAR.INSTANCE;
        } else if (item instanceof CandleTypeItem.LineItem) {
            candleType = ChartType.TYPE_GRADIENT_AREA.INSTANCE;
        } else {
            // A null item or any other CandleTypeItem subclass reaches this check and throws, so a
            // new row kind needs its own branch above.
            if (!(item instanceof CandleTypeItem.CandleItem)) {
                throw new NoWhenBranchMatchedException();
            }
            candleType = ChartType.TYPE_CANDLE.INSTANCE;
        }

        selectCandleType.invoke(candleType);
    }
}
