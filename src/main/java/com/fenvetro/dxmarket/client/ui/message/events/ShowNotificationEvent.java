/*
 * Base event for snackbar notifications. It keeps the message in a StringContainer built from a
 * resource id, a CharSequence or a given container. Its toMessage takes no argument; subclasses
 * add separate toMessage(Context) methods instead of overriding it.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarDefaultMessage;

public class ShowNotificationEvent extends AbstractUIEvent {

    /**
     * Set once by whichever constructor runs.
     */
    private final StringContainer container;

    public StringContainer getContainer() {
        return container;
    }

    public ShowNotificationEvent(Object source, int messageId) {
        super(source);
        // Only the resource id is stored here, so it is resolved later by whatever reads the
        // container.
        this.container = new StringContainer(messageId);
    }

    public ShowNotificationEvent(Object source, CharSequence message) {
        super(source);
        this.container = new StringContainer(message);
    }

    public ShowNotificationEvent(Object source, StringContainer container) {
        super(source);
        this.container = container;
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        return listener.process(this);
    }

    @Deprecated
    public MessageDisplayer.Message toMessage() {
        // Always a default snackbar, even for subclasses, because they do not override this
        // no-argument method.
        return new SnackbarDefaultMessage(container);
    }

}
