/*
 * Shared screen-tracking instance with a fixed name, built with null and 2 as the remaining
 * superclass arguments.
 */
package app.ui;

public final class SignupScreenEvent extends AnalyticsScreenBase {
    public static final SignupScreenEvent INSTANCE = new SignupScreenEvent();

    public SignupScreenEvent() {
        super("signup_screen", null, 2, null);
    }
}
