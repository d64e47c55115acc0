/*
 * Bridges timer and event callbacks to the order editor's listener for one session. An event only
 * reports an update, while a tick first refreshes the session so the listener is notified with
 * current state.
 */
package app.ui;

public class ChangeListener implements DelayListener {

    public final CloseOrderDataBase session;

    public ChangeListener(
            CloseOrderDataBase session
    ) {

        this.session = session;

    }

    @Override
    public void onEvent(
            Event2 event
    ) {

        session.getOrderEditor().getListener().notifyUpdated(session);

    }

    @Override
    public void onTick(long currentTime) {

        // Refresh runs before the notification so the listener reads the values of this tick, not
        // the previous one.
        session.refresh();
        session.getOrderEditor().getListener().notifyTick(session);

    }

}
