package com.fenvetro.dxmarket.client.ui.position.closeby.confirmation;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

/**
 * Asks to close a position by an opposite one: carries the position and the one it is closed by.
 */
public class CloseByPositionEvent extends AbstractUIEvent {
    private final PositionTO position;
    private final PositionTO closeByPosition;

    public CloseByPositionEvent(Object source, PositionTO position, PositionTO closeByPosition) {
        super(source);
        this.position = position;
        this.closeByPosition = closeByPosition;
    }

    public PositionTO getPosition() {
        return position;
    }

    public PositionTO getCloseByPosition() {
        return closeByPosition;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
