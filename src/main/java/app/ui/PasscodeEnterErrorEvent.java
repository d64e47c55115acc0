/*
 * Shared analytics event with a fixed name, built with null and 2 as the remaining superclass
 * arguments.
 */
package app.ui;

public final class PasscodeEnterErrorEvent extends AnalyticsEvent2 {
    public static final PasscodeEnterErrorEvent INSTANCE = new PasscodeEnterErrorEvent();

    public PasscodeEnterErrorEvent() {
        super("passcode_enter_error", null, 2, null);
    }
}
