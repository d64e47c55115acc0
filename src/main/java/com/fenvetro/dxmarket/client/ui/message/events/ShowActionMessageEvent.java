/*
 * Describes a message with an optional action button, a dismiss callback, a type and a
 * long-display flag. Callers start with fromSource, chain the builder's with methods and call
 * build. All setters are private, so the builder is the only code that can fill an event.
 * Listeners get the event through processBy and read it through the getters.
 */
package com.fenvetro.dxmarket.client.ui.message.events;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.message.MessageDisplayer;
import com.fenvetro.dxmarket.client.ui.message.base.message.SnackbarErrorMessage;

public class ShowActionMessageEvent extends AbstractUIEvent {

    /**
     * Kinds of action message; the default is MESSAGE.
     */
    public enum ActionMessageType {
        MESSAGE,
        LIQUIDATION_MESSAGE,
        ERROR,
        SUCCESS
    }

    /**
     * Stays MESSAGE unless withType is called.
     */
    private ActionMessageType type = ActionMessageType.MESSAGE;
    /**
     * Both stay null until withText or withButton sets them.
     */
    private CharSequence text, actionText;
    private View.OnClickListener actionListener;
    private PopupMenu.OnDismissListener dismissListener;
    private boolean isLongMessage;

    /**
     * Private, so instances come only from the builder.
     */
    private ShowActionMessageEvent(Object source) {
        super(source);
    }

    public static ActionEvenBuilder fromSource(Object source) {
        return new ActionEvenBuilder(source);
    }

    @Deprecated
    public MessageDisplayer.Message toMessage() {
        // Ignores the type, button and flags, and always wraps just the text in an error snackbar.
        return new SnackbarErrorMessage(new StringContainer(text));
    }

    @Override
    public boolean processBy(UIEventProcessor listener) {
        return listener.process(this);
    }

    public CharSequence getText() {
        return text;
    }

    public CharSequence getActionText() {
        return actionText;
    }

    public boolean isLongMessage() {
        return isLongMessage;
    }

    public View.OnClickListener getActionListener() {
        return  actionListener;
    }

    public PopupMenu.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public ActionMessageType getType() {
        return type;
    }

    private void setType(ActionMessageType type) {
        this.type = type;
    }

    private void setText(CharSequence text) {
        this.text = text;
    }

    private void setActionText(CharSequence actionText) {
        this.actionText = actionText;
    }

    private void setIsLongMessage(boolean isLongMessage) {
        this.isLongMessage = isLongMessage;
    }

    private void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    private void setDismissListener(PopupMenu.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public String toString() {
        // Leaves out isLongMessage.
        return "ShowMessageEvent: " +
                "type=" + getType() +
                ", text=" + getText() +
                ", actionText=" + getActionText() +
                ", dismissLister=" + getDismissListener() +
                ", actionListener=" + getActionListener();
    }


    /**
     * Each builder wraps one event that it changes in place. build returns that same object, so
     * calling the builder again after build also changes the event already returned.
     */
    public static class ActionEvenBuilder {

        private final ShowActionMessageEvent event;

        /**
         * The source is handed straight to the event's private constructor.
         */
        public ActionEvenBuilder(Object source) {
            event = new ShowActionMessageEvent(source);
        }

        public ActionEvenBuilder withText(CharSequence text) {
            event.setText(text);
            return this;
        }

        public ActionEvenBuilder withType(ActionMessageType type) {
            event.setType(type);
            return this;
        }

        /**
         * The button text and the click listener are always set together.
         */
        public ActionEvenBuilder withButton(CharSequence buttonText, View.OnClickListener actionListener) {
            event.setActionText(buttonText);
            event.setActionListener(actionListener);
            return this;
        }

        public ActionEvenBuilder withDismissCallback(PopupMenu.OnDismissListener onDismissListener) {
            event.setDismissListener(onDismissListener);
            return this;
        }

        /**
         * The flag can only be turned on; nothing in the builder clears it.
         */
        public ActionEvenBuilder setShowAsLongMessage() {
            event.setIsLongMessage(true);
            return this;
        }

        public ShowActionMessageEvent build() {
            return event;
        }
    }
}
