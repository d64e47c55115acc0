/*
 * A notification event for a validation message tied to a String source, which is passed with the
 * message text to SnackbarValidationMessage.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarValidationMessage;

public class ShowValidationNotificationEvent extends ShowNotificationEvent {

    /**
     * The source becomes the validation message's key, and the container supplies its text.
     */
    public ShowValidationNotificationEvent(String source, StringContainer message) {
        super(source, message);
    }

    @Deprecated
    public MessageDisplayer.Message toMessage(Context context) {
        // The context is not used.
        return new SnackbarValidationMessage(getContainer(), getSource());
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        return listener.process(this);
    }

    @Override
    public String getSource() {
        // The constructor only accepts a String, so the narrowed return type matches what was
        // passed in.
        return (String)super.getSource();
    }
}
