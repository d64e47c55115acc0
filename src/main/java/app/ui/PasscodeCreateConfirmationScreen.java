/*
 * Analytics screen named passcode_create_confirmation_screen, shared through a single static
 * instance created when the class loads.
 */
package app.ui;

public final class PasscodeCreateConfirmationScreen extends AnalyticsScreenBase {
    public static final PasscodeCreateConfirmationScreen screen = new PasscodeCreateConfirmationScreen();

    public PasscodeCreateConfirmationScreen() {
        super("passcode_create_confirmation_screen", null, 2, null);
    }
}
