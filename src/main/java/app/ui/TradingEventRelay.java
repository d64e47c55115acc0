package app.ui;

/**
 * Relays editor traffic into the position model's editor: each event is submitted to it, and each
 * update, whatever its mask, attaches the stored event sink to it.
 */
public class TradingEventRelay implements EventListener {
    public final ModifyPositionModel tradingSession;
    public final EventSink eventSink;

    public TradingEventRelay(ModifyPositionModel tradingSession, EventSink eventSink) {
        this.tradingSession = tradingSession;
        this.eventSink = eventSink;
    }

    @Override
    public void onEvent(Event2 event) {
        tradingSession.getEditor().submit(event);
    }

    @Override
    public void onUpdate(long mask) {
        tradingSession.getEditor().attach(eventSink);
    }
}
