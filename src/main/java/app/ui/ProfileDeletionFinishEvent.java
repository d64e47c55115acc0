/*
 * Analytics event for a failed profile deletion: result is always fail, and the given error string
 * is attached after a parameter check.
 */
package app.ui;

public final class ProfileDeletionFinishEvent
extends AnalyticsEvent {
    public ProfileDeletionFinishEvent(String error) {
        super("profile_deletion_finish", Pairs.of("result", "fail"), Pairs.of("error", ProfileDeletionFinishEvent.checked(error, "error")));
    }

    private static String checked(String value, String name) {
        NullChecks.checkParameter(value, name);
        return value;
    }
}
