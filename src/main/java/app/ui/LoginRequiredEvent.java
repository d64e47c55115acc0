/*
 * Analytics event for a last-user login that finished with the result login required; every
 * instance is equal to every other, and a shared instance is kept.
 */
package app.ui;

public final class LoginRequiredEvent extends AnalyticsEvent {
    public static final LoginRequiredEvent INSTANCE = new LoginRequiredEvent();

    public LoginRequiredEvent() {
        super("login_last_user_finish", EventParams.of("result", "login required"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no state of its own, so any other instance of it counts as equal; hashCode
        // therefore returns a fixed constant to stay consistent with that.
        if (!(obj instanceof LoginRequiredEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1114412296;
    }

    @Override
    public String toString() {
        return "LoginRequired";
    }
}
