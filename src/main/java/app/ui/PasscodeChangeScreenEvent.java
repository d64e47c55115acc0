/*
 * Shared screen analytics event named passcode_change_screen, passing null for the base's second
 * argument.
 */
package app.ui;

public final class PasscodeChangeScreenEvent extends AnalyticsScreenBase {

    public static final PasscodeChangeScreenEvent INSTANCE = new PasscodeChangeScreenEvent();

    public PasscodeChangeScreenEvent() {
        super("passcode_change_screen", null, 2, null);
    }


}
