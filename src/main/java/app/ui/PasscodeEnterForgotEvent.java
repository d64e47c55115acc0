/*
 * Defines the passcode_enter_forgot analytics event, shared through its INSTANCE.
 */
package app.ui;

public final class PasscodeEnterForgotEvent extends AnalyticsEvent2 {
    public static final PasscodeEnterForgotEvent INSTANCE = new PasscodeEnterForgotEvent();

    public PasscodeEnterForgotEvent() {
        super("passcode_enter_forgot", null, 2, null);
    }
}
