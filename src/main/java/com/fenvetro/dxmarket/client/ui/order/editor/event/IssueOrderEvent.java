/*
 * UI event carrying a data object. processBy hands it to the processor's process overload for
 * IssueOrderEvent and returns that result.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class IssueOrderEvent extends AbstractUIEvent {
  public IssueOrderEvent(Object data) {
    super(data);
  }

  @Override
  public boolean processBy(UIEventProcessor processor) {
    return processor.process(this);
  }
}
