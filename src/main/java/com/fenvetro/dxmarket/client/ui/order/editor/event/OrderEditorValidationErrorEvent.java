/*
 * Carries a validation error from the order editor to event processors; the error is set once at
 * construction, and processBy sends the event to the processor overload for this class.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.pipestone.api.util.ErrorTO;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class OrderEditorValidationErrorEvent extends AbstractUIEvent {

  public final ErrorTO error;

  public OrderEditorValidationErrorEvent(Object sender, ErrorTO error) {
    super(sender);
    this.error = error;
  }

  public ErrorTO getError() {
    return error;
  }

  @Override
  public boolean processBy(UIEventProcessor visitor) {
    return visitor.process(this);
  }
}
