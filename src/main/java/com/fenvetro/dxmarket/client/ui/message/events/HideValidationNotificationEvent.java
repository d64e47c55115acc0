/*
 * Asks for one validation snackbar to be hidden, using the String source as the key that selects
 * it.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarHideValidationMessage;

public class HideValidationNotificationEvent extends ShowNotificationEvent {
    /**
     * The String source is later passed to SnackbarHideValidationMessage; the empty text fills the
     * parent's required message.
     */
    public HideValidationNotificationEvent(String source) {
        super(source, "");
    }

    @Deprecated
    public MessageDisplayer.Message toMessage(Context context) {
        // The source given to the constructor becomes the message's key.
        return new SnackbarHideValidationMessage(getSource());
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        return listener.process(this);
    }

    @Override
    public String getSource() {
        // The only constructor takes a String, so the narrowed return type matches what was passed
        // in.
        return (String) super.getSource();
    }
}
