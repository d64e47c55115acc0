/*
 * Asks for every validation snackbar to be hidden, as a notification event that has no text.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideAllValidationMessage;

public class HideAllValidationNotificationEvent extends ShowNotificationEvent {
    public HideAllValidationNotificationEvent(Object source) {
        // The empty message fills the parent's required text.
        super(source, "");
    }

    @Deprecated
    public MessageDisplayer.Message toMessage(Context context) {
        // Ignores the context and always builds a hide-all message.
        return new SnackbarHideAllValidationMessage();
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        // Each subclass repeats this override so the listener's process overload for the exact
        // event type is chosen.
        return listener.process(this);
    }
}
