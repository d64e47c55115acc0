package app.ui;

/**
 * Parameterless analytics event, shared through INSTANCE.
 */
public final class ReAuthorizeEvent extends AnalyticsEvent2 {
    public static final ReAuthorizeEvent INSTANCE = new ReAuthorizeEvent();

    public ReAuthorizeEvent() {
        super("re_authorize", null, 2, null);
    }
}
