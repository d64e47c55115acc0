/*
 * Event with no payload beyond its source; processBy hands it to the processor overload declared
 * for exactly this type.
 */
package com.fenvetro.dxmarket.client.ui.generic.event;

public class ShowRiskyOrderConfirmationDialog extends AbstractUIEvent {

    public ShowRiskyOrderConfirmationDialog(Object source) {
        super(source);
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }

}
