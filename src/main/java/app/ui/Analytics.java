/*
 * Process-wide analytics registry. register adds each tracker to one shared composite tracker, and
 * getManager returns that same composite as the single AnalyticsTracker.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public static final CompositeAnalyticsTracker manager = new CompositeAnalyticsTracker();

    public static final AnalyticsTracker getManager() {
        return manager;
    }

    public final void register(AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "manager");
        manager.add(tracker);
    }
}
