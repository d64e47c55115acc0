/*
 * Singleton analytics event passcode_enter_finish that always carries result set to success.
 */
package app.ui;

public final class PasscodeEnterFinishEvent extends AnalyticsEvent {
    public static final PasscodeEnterFinishEvent INSTANCE = new PasscodeEnterFinishEvent();

    public PasscodeEnterFinishEvent() {
        super("passcode_enter_finish", EventParams.pair("result", "success"));
    }
}
