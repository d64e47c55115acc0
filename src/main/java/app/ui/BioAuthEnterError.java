/*
 * Analytics event named bio_auth_enter_error; its single parameter is the given non-null message.
 */
package app.ui;

public final class BioAuthEnterError extends AnalyticsEvent2 {
    public BioAuthEnterError(String message) {
        Checks.checkNotNullParameter(message, "message");
        super("bio_auth_enter_error", Pairs.of("message", message));
    }
}
