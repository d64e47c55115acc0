package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

/**
 * Analytics event: the session's authentication was restored with the saved token after a
 * reconnect. Parameterless, shared through INSTANCE.
 */
public final class AuthRestoredEvent extends Event {
    public static final AuthRestoredEvent INSTANCE = new AuthRestoredEvent();

    public AuthRestoredEvent() {
        super("auth_restored");
    }
}
