package com.fenvetro.dxmarket.client.ui.order.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

/**
 * Cancel order event
 */
public class CancelOrderEvent extends AbstractUIEvent {

    /**
     * The order this event asks to cancel, fixed when the event is created.
     */
    private final OrderTO order;

    /**
     * Creates new cancel order event.
     *
     * @param source is an event source;
     * @param order is an order.
     */
    public CancelOrderEvent(final Object source, final OrderTO order) {
        super(source);
        this.order = order;
    }

    /**
     * @return order to cancel
     */
    public OrderTO getOrder() {
        return order;
    }

    @Override
    public boolean processBy(final UIEventProcessor processor) {
        // Double dispatch: the processor sees the concrete CancelOrderEvent type, so it can pick
        // its cancel-specific handler without a cast.
        return processor.process(this);
    }


}
