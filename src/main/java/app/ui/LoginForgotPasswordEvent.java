/*
 * Shared analytics event with a fixed name, built with null and 2 as the remaining superclass
 * arguments.
 */
package app.ui;

public final class LoginForgotPasswordEvent extends AnalyticsEvent2 {
    public static final LoginForgotPasswordEvent INSTANCE = new LoginForgotPasswordEvent();

    public LoginForgotPasswordEvent() {
        super("login_forgot_password_click", null, 2, null);
    }
}
