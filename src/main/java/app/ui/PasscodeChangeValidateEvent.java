package app.ui;

/**
 * Singleton event with no parameters; null takes the default argument.
 */
public final class PasscodeChangeValidateEvent extends AnalyticsEvent2 {
    public static final PasscodeChangeValidateEvent INSTANCE = new PasscodeChangeValidateEvent();

    public PasscodeChangeValidateEvent() {
        super("passcode_change_validate", null, 2, null);
    }
}
