/*
 * Listener bound to a ModifyPositionModel and a SessionSubscriber. Events are ignored, and a
 * timeout removes the subscriber from the model's session.
 */
package app.ui;

public class SessionEventHandler implements EventListener {
    public final ModifyPositionModel service;
    public final SessionSubscriber subscriber;

    @Override
    public void onEvent(Event2 event) {
    }

    public SessionEventHandler(ModifyPositionModel modifyPositionModel, SessionSubscriber sessionSubscriber) {
        this.service = modifyPositionModel;
        this.subscriber = sessionSubscriber;
    }

    @Override
    public void onTimeout(long time) {
        // The session is fetched when the timeout fires, so the unsubscribe reaches whichever
        // session the model holds at that moment.
        this.service.getSession().unsubscribe(this.subscriber);
    }
}
