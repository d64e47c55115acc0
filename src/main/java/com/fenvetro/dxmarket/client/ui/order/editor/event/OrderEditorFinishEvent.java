/*
 * UI event signalling that the order editor finished through a close action. It carries a data
 * object, an id, and whether the action closed a position or cancelled an order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class OrderEditorFinishEvent extends AbstractUIEvent {
  public enum OrderEditorCloseActionType {
    CLOSE_POSITION,
    CANCEL_ORDER
  }

  private final String id;
  private final OrderEditorCloseActionType type;

  public OrderEditorFinishEvent(Object data,
                                String id,
                                OrderEditorCloseActionType type) {
    super(data);
    this.id = id;
    this.type = type;
  }

  public OrderEditorCloseActionType getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  /**
   * Overridden in each event class so the call binds to the process overload for this concrete
   * type.
   */
  @Override
  public boolean processBy(UIEventProcessor processor) {
    return processor.process(this);
  }
}
