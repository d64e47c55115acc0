package com.fenvetro.dxmarket.client.ui.position.net.details.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;

/**
 * Asks to show the dialog that closes all positions of a net position; the position may be null
 * when no data was bound yet.
 */
public class ShowNetPositionClosingDialogEvent extends AbstractUIEvent {
    private final AggregatedPositionTO position;

    public ShowNetPositionClosingDialogEvent(Object source, AggregatedPositionTO position) {
        super(source);
        this.position = position;
    }

    public AggregatedPositionTO getPosition() {
        return position;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
