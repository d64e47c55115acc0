/*
 * Records routes marked as failed. markFailed adds a route, forget removes it and isFailed checks
 * it, each synchronized on the tracker.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FailedRouteTracker {
    /**
     * The set keeps one entry per equal route, so marking a route twice stores one entry and a
     * single forget clears it.
     */
    public final Set failedRoutes = new LinkedHashSet();

    public final synchronized void forget(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.failedRoutes.remove(route);
    }

    public final synchronized void markFailed(Route failedRoute) {
        Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean isFailed(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return this.failedRoutes.contains(route);
    }
}
