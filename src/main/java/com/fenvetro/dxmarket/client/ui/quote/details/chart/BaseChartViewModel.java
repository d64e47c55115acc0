/*
 * Turns gestures on the chart's portfolio items into UI events fired through the injected
 * performer. Starting an edit on an order with a non-empty group id opens the full order editor
 * instead of dragging it on the chart. Other orders go through chart edit events numbered 1 for
 * start, 2 for each price update and 3 for confirmation. Each chart event carries the price
 * converted at the instrument's precision plus the drawing and price-grid contexts, which the
 * setters must supply before any edit, or null is passed along.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.data.AbstractChartViewModel;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.order.event.EditOrderEvent;
import com.fenvetro.dxmarket.client.ui.position.details.event.OpenModifyPositionFragmentEvent;
import com.fenvetro.dxmarket.client.ui.quote.details.event.ChartOrderEditEvent;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

public class BaseChartViewModel extends AbstractChartViewModel {
    private final UIEventPerformer performer;

    /**
     * Both contexts stay null until their setters run and are passed as they stand into every
     * ChartOrderEditEvent.
     */
    private DrawChartContext chartContext;
    private HorizontalGridContext priceContext;

    public BaseChartViewModel(ChartParams params, ChartDataSource dataSource, UIEventPerformer performer) {
        super(params, dataSource);
        this.performer = performer;
    }

    public void setChartContext(DrawChartContext chartContext) {
        this.chartContext = chartContext;
    }

    public void setPriceContext(HorizontalGridContext priceContext) {
        this.priceContext = priceContext;
    }


    @Override
    public void startModifyOrder(PreparedPortfolioItem preparedItem, double price) {
        // Grouped orders skip the in-chart drag, so no phase 2 or 3 events follow for them from
        // this method.
        if (isOcoOrder(preparedItem)) {
            // The item's value object must be an OrderTO, the same cast isOcoOrder makes just
            // before.
            OrderTO orderTO = (OrderTO) preparedItem.getValue().getObject();

            performer.fireEvent(new EditOrderEvent(this, orderTO));
        } else {
            // 1: start of the chart order edit
            performer.fireEvent(new ChartOrderEditEvent(this, 1, preparedItem,
                    getPrice(price), chartContext, priceContext));
        }
    }

    @Override
    public void confirmModifyOrder(PreparedPortfolioItem preparedItem, double price) {
        // 3: confirmation of the chart order edit
        performer.fireEvent(new ChartOrderEditEvent(this, 3, preparedItem,
                getPrice(price), chartContext, priceContext));
    }

    @Override
    public void updateOrderPrice(PreparedPortfolioItem preparedItem, double price) {
        // 2: price update during the chart order edit
        performer.fireEvent(new ChartOrderEditEvent(this, 2, preparedItem,
                getPrice(price), chartContext, priceContext));
    }

    @Override
    public void modifyPosition(PositionTO positionTO) {
        performer.fireEvent(new OpenModifyPositionFragmentEvent(this, positionTO));
    }


    /**
     * Needs a non-null group id, since isEmpty is called on it directly; an empty id marks a
     * standalone order.
     */
    private boolean isOcoOrder(PreparedPortfolioItem preparedItem) {
        OrderTO orderTO = (OrderTO) preparedItem.getValue().getObject();

        return !orderTO.getOrderGroupId().isEmpty();
    }

    /**
     * The data source's instrument precision is passed as both precision arguments of
     * Decimal.compose, so every edit event carries the price at that precision.
     */
    private long getPrice(double price) {
        int precision = getDataSource().getInstrumentPrecision();
        return Decimal.compose(price, precision, precision);
    }
}
