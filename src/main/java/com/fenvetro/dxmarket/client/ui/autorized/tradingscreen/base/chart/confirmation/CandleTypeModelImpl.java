package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.Callback;
import app.ui.CandleType;
import app.ui.ChartKey;
import app.DataStream;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.CandleTypeViewHolder.CandleTypeItem;

/**
 * Maps chart parameters to candle type rows and maps a tapped row back to a CandleType.
 */
public final class CandleTypeModelImpl implements CandleTypeModel {
    public final Callback selectCandleType;
    public final DataStream candleTypes;

    public CandleTypeModelImpl(DataStream chartParams, Callback selectCandleType) {
        this.selectCandleType = selectCandleType;
        candleTypes = chartParams.map(key -> candleItemsFor((ChartKey) key));
    }

    private List<CandleTypeItem> candleItemsFor(ChartKey key) {
        return createCandleItems(key.getCandleType());
    }

    @Override
    public void selectItem(ConfirmationViewHolder.ConfirmationItem item) {
        selectCandleType((CandleTypeItem) item);
    }

    @Override
    public DataStream getItems() {
        return candleTypes;
    }

    /**
     * The rows appear in the order Bar, Candle, Line; none is marked selected when selectedType
     * matches no listed instance or is null.
     */
    public final List<CandleTypeItem> createCandleItems(CandleType selectedType) {
        List<CandleTypeItem> list = new ArrayList<>();
        list.add(new CandleTypeItem.BarItem(Objects.equals(selectedType, CandleType.BarType.INSTANCE)));
        list.add(new CandleTypeItem.CandleItem(Objects.equals(selectedType, CandleType.CandleStickType.INSTANCE)));
        list.add(new CandleTypeItem.LineItem(Objects.equals(selectedType, CandleType.LineType.INSTANCE)));
        return list;
    }

    /**
     * Adding a candle type needs a branch here and a row in createCandleItems.
     */
    public void selectCandleType(CandleTypeItem item) {
        CandleType candleType;
        if (item instanceof CandleTypeItem.BarItem) {
            candleType = CandleType.BarType.INSTANCE;
        } else if (item instanceof CandleTypeItem.LineItem) {
            candleType = CandleType.LineType.INSTANCE;
        } else {
            if (!(item instanceof CandleTypeItem.CandleItem)) {
                // Reached only by an unknown CandleTypeItem subclass.
                throw new NoWhenBranchMatchedException();
            }
            candleType = CandleType.CandleStickType.INSTANCE;
        }

        selectCandleType.invoke(candleType);
    }
}
