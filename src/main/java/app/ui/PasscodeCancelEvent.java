/*
 * Shared analytics event for leaving passcode entry, with result set to cancel.
 */
package app.ui;

public final class PasscodeCancelEvent extends AnalyticsEvent2 {

    public static final PasscodeCancelEvent INSTANCE = new PasscodeCancelEvent();

    public PasscodeCancelEvent() {
        super("passcode_enter_finish", EventParams.of("result", "cancel"));
    }
}
