/*
 * Carries a newly chosen order entry type from a sender to event processors. The type is fixed at
 * construction and is exposed both as a public field and through a getter.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class ChangeOrderTypeEvent extends AbstractUIEvent {
  public final OrderEntryTypeTO type;

  public ChangeOrderTypeEvent(Object sender, OrderEntryTypeTO type) {
    super(sender);
    this.type = type;
  }

  public OrderEntryTypeTO getType() {
    return type;
  }

  @Override
  public boolean processBy(UIEventProcessor visitor) {
    // Passing this typed event selects the processor's overload for this event class.
    return visitor.process(this);
  }
}
