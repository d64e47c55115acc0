/*
 * Hands a chart order drag to a UI event processor, together with the dragged item, the price and
 * two drawing contexts.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.event;

import com.fenvetro.dxmarket.client.model.chart.DrawChartContext;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * An order line dragged on the chart: action 1 starts the edit, 2 updates the price, 3 confirms.
 * The price is a composed Decimal.
 */
public class ChartOrderEditEvent extends AbstractUIEvent {
    private final int action;
    private final PreparedPortfolioItem order;
    /**
     * The price stays a long, and its getter returns it unconverted.
     */
    private final long price;
    /**
     * Both contexts are held by reference, so later changes to them show through the getters.
     */
    private final DrawChartContext chartContext;
    private final HorizontalGridContext priceContext;

    public ChartOrderEditEvent(Object source, int action, PreparedPortfolioItem order, long price,
                               DrawChartContext chartContext, HorizontalGridContext priceContext) {
        super(source);
        this.action = action;
        this.order = order;
        this.price = price;
        this.chartContext = chartContext;
        this.priceContext = priceContext;
    }

    public int getAction() {
        return action;
    }

    public PreparedPortfolioItem getOrder() {
        return order;
    }

    public long getPrice() {
        return price;
    }

    public DrawChartContext getChartContext() {
        return chartContext;
    }

    public HorizontalGridContext getPriceContext() {
        return priceContext;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        // The call picks the process overload that matches this class at compile time and returns
        // the processor's result.
        return processor.process(this);
    }
}
