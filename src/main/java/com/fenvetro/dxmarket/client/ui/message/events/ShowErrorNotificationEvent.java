/*
 * A notification event for errors that can carry a server ErrorTO alongside the usual message.
 * toMessage chooses the text: a non-default ErrorTO is turned into a resource string, otherwise
 * the stored container is used.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.transport.errors.ErrorStringResourceProvider;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarErrorMessage;
import com.fenvetro.pipestone.api.util.ErrorTO;

public class ShowErrorNotificationEvent extends ShowNotificationEvent {

    /**
     * DEFAULT means "no server error". Only the two constructors that take an ErrorTO replace it.
     */
    private ErrorTO errorTO = ErrorTO.DEFAULT;

    public ShowErrorNotificationEvent(Object source, int messageId) {
        super(source, messageId);
    }

    public ShowErrorNotificationEvent(Object source, int messageId, ErrorTO errorTO) {
        super(source, messageId);
        this.errorTO = errorTO;
    }

    public ShowErrorNotificationEvent(Object source, StringContainer container) {
        super(source, container);
    }

    /**
     * The text is empty because the displayed message comes from errorTO in toMessage.
     */
    public ShowErrorNotificationEvent(Object source, ErrorTO errorTO) {
        super(source, "");
        this.errorTO = errorTO;
    }

    public ShowErrorNotificationEvent(Object source, String message) {
        super(source, message);
    }

    public ErrorTO getErrorTO() {
        return errorTO;
    }

    @Deprecated
    public MessageDisplayer.Message toMessage(Context context) {
        // With a non-default ErrorTO, the message comes from ErrorStringResourceProvider with the
        // context's resources and the container is ignored. With DEFAULT, the container from the
        // constructor is shown.
        if (!errorTO.equals(ErrorTO.DEFAULT)) {
            String errMessage = ErrorStringResourceProvider.getErrorString(context.getResources(), errorTO);
            return new SnackbarErrorMessage(new StringContainer(errMessage));
        } else {
            return new SnackbarErrorMessage(getContainer());
        }
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        return listener.process(this);
    }
}
