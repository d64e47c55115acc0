/*
 * Requests an order edit and carries an order, an editor model, or both. Each two-argument
 * constructor leaves the other field null, so handlers must check which one is set.
 */
package com.fenvetro.dxmarket.client.ui.order.event;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class EditOrderEvent extends AbstractUIEvent {
  
  public final OrderTO order;
  public final OrderEditorModel editor;

  public EditOrderEvent(Object sender, OrderTO order) {
    this(sender, order, null);
  }

  public EditOrderEvent(Object sender, OrderEditorModel editor) {
    this(sender, null, editor);
  }

  /**
   * Neither argument is checked, so both fields may end up null.
   */
  public EditOrderEvent(Object sender, OrderTO order, OrderEditorModel editor) {
    super(sender);
    this.order = order;
    this.editor = editor;
  }

  public OrderEditorModel getEditor() {
    return editor;
  }
  
  public OrderTO getOrder() {
    return order;
  }

  @Override
  public boolean processBy(UIEventProcessor visitor) {
    return visitor.process(this);
  }

}
