/*
 * Counts the orders in a response that are on a given instrument and can be edited. Each call
 * creates a one-off counter, runs it over the order list and returns its total.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

public class OrdersByInstrumentCounter {

    private int count;
    private InstrumentTO instrumentTO;

    private OrdersByInstrumentCounter(InstrumentTO instrumentTO) {
        this.instrumentTO = instrumentTO;
    }

    /**
     * Example: three orders on the instrument's symbol, one of them not editable, plus orders on
     * other symbols, give 2.
     */
    public static int getOrdersCount(OrderResponseTO response, InstrumentTO instrumentTO) {
        OrdersByInstrumentCounter counter = new OrdersByInstrumentCounter(instrumentTO);
        counter.countOrders(response);
        return counter.count;
    }

    private void countOrders(OrderResponseTO ordersResponse) {
        for (OrderTO order : ordersResponse.getOrders()) {
            // Instruments are matched by symbol string rather than by object, so separate
            // InstrumentTO instances with the same symbol count together.
            if (order.getInstrument().getSymbol().equals(instrumentTO.getSymbol()) && order.isEditable()) {
                count++;
            }
        }
    }

}
