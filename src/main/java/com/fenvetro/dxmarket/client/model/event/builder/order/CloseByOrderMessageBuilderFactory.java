/*
 * Supplies a fresh CloseByOrderEventBuilder for each event, sharing the provider and decimal
 * formatter given at construction. EventManager.getFactory creates one for each of the four
 * close-by order event types.
 */
package com.fenvetro.dxmarket.client.model.event.builder.order;

import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilder;
import com.fenvetro.dxmarket.client.model.event.builder.EventMessageBuilderFactory;
import com.fenvetro.dxmarket.client.model.event.builder.EventStringProvider;
import com.fenvetro.mobile.dxplatform.api.events.EventTO;
import com.fenvetro.mobile.dxplatform.api.events.order.OrderEventTO;
import com.fenvetro.mobile.dxplatform.api.util.DecimalFormatter;

/**
 * Responsible for providing {@link CloseByOrderEventBuilder}
 *
 */
public class CloseByOrderMessageBuilderFactory implements EventMessageBuilderFactory {
    public final EventStringProvider provider;
    private final DecimalFormatter decimalFormatter;

    public CloseByOrderMessageBuilderFactory(EventStringProvider provider, DecimalFormatter decimalFormatter) {
        this.provider = provider;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public EventMessageBuilder getBuilder(EventTO event) {
        // The cast requires an OrderEventTO; any other EventTO subtype throws ClassCastException
        // here.
        return new CloseByOrderEventBuilder((OrderEventTO) event, provider, decimalFormatter);
    }
}
