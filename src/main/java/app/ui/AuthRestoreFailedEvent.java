package app.ui;

import com.fenvetro.mobile.dx.library.analytics.core.Event;

import java.util.Collections;

/**
 * Analytics event: restoring the session's authentication after a reconnect failed, with the
 * reason as "message".
 */
public final class AuthRestoreFailedEvent extends Event {
    public AuthRestoreFailedEvent(String reason) {
        super("auth_restore_failed", Collections.singletonMap("message", reason));
    }
}
