/*
 * Shared analytics event "passcode_create_finish", sent with result "cancel".
 */
package app.ui;

public final class PasscodeCreateCancelEvent extends AnalyticsEvent2 {
    public static final PasscodeCreateCancelEvent CANCEL = new PasscodeCreateCancelEvent();

    public PasscodeCreateCancelEvent() {
        super("passcode_create_finish", EventParams.of("result", "cancel"));
    }
}
