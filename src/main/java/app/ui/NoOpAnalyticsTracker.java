package app.ui;

/**
 * The tracker records nothing, and its constructor ignores its argument.
 */
public final class NoOpAnalyticsTracker implements ServiceTracker {
    public NoOpAnalyticsTracker(AbstractUnit abstractUnit) {
    }
}
