/*
 * Analytics event named passcode_create_enter with no parameters, with a ready-made shared
 * INSTANCE.
 */
package app.ui;

public final class PasscodeCreateEnterEvent extends AnalyticsEvent2 {
    public static final PasscodeCreateEnterEvent INSTANCE = new PasscodeCreateEnterEvent();

    public PasscodeCreateEnterEvent() {
        super("passcode_create_enter", null, 2, null);
    }
}
