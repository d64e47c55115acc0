/*
 * Singleton analytics event named signup_signup_click, built with null parameter arguments.
 */
package app.ui;

public final class SignupClickEvent extends AnalyticsEvent2 {

    public static final SignupClickEvent INSTANCE = new SignupClickEvent();

    public SignupClickEvent() {
        super("signup_signup_click", null, 2, null);
    }
}
