/*
 * Asks an event processor to show the carried dialog fragment. The sender and the fragment are
 * fixed at construction, and processBy sends the event to the processor overload for this class.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import androidx.fragment.app.DialogFragment;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class ShowDialogFragmentEvent extends AbstractUIEvent {

  public final DialogFragment dialogFragment;

  public ShowDialogFragmentEvent(Object sender, DialogFragment dialogFragment) {
    super(sender);
    this.dialogFragment = dialogFragment;
  }

  public DialogFragment getDialogFragment() {
    return dialogFragment;
  }

  @Override
  public boolean processBy(UIEventProcessor visitor) {
    return visitor.process(this);
  }
}
