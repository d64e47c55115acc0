/*
 * Analytics event passcode_change_validate_error that carries no parameters and is shared through
 * INSTANCE.
 */
package app.ui;

public final class PasscodeChangeValidateErrorEvent
    extends
    AnalyticsEvent2
{
    public static final PasscodeChangeValidateErrorEvent INSTANCE = new PasscodeChangeValidateErrorEvent();

    public PasscodeChangeValidateErrorEvent() {
        super(
            "passcode_change_validate_error", null, 2, null
        );
    }
}
