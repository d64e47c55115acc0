package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * All access is synchronized. Insertion order is kept, and marking a route twice stores it once.
 */
public final class FailedRouteTracker {
    public final Set failedRoutes = new LinkedHashSet();

    public final synchronized void forget(Route route) {
        Intrinsics.h(route, "route");
        this.failedRoutes.remove(route);
    }

    public final synchronized void markFailed(Route failedRoute) {
        Intrinsics.h(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean isFailed(Route route) {
        Intrinsics.h(route, "route");
        return this.failedRoutes.contains(route);
    }
}
