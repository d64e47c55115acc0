/*
 * Singleton analytics event named login_login_click, built with its second constructor argument
 * left at its default.
 */
package app.ui;

public final class LoginClickEvent extends AnalyticsEvent {
    public static final LoginClickEvent INSTANCE = new LoginClickEvent();

    public LoginClickEvent() {
        super("login_login_click", null, 2, null);
    }
}
