/*
 * Carries a position, its account and an order entry type from a UI source to whichever
 * UIEventProcessor handles it. The three values are fixed at construction and only read back
 * through getters.
 */
package com.fenvetro.dxmarket.client.ui.position.details.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

public class PositionProtectEvent extends AbstractUIEvent {
    private final PositionTO position;
    private final AccountTO account;
    private final OrderEntryTypeEnum type;

    public PositionProtectEvent(final Object source,
                                final PositionTO position,
                                final AccountTO account,
                                final OrderEntryTypeEnum type) {
        super(source);
        this.position = position;
        this.account = account;
        this.type = type;
    }

    public AccountTO getAccount() {
        return account;
    }

    public PositionTO getPosition() {
        return position;
    }

    public OrderEntryTypeEnum getType() {
        return type;
    }

    @Override
    public boolean processBy(final UIEventProcessor processor) {
        return processor.process(this);
    }
}
