/*
 * Represents a named analytics event carrying a parameter map. Instances are handed to a tracker
 * through report, and two events are equal when both the name and the parameter map are equal. The
 * extra constructors either build the map from pairs or default it to an empty map.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AnalyticsEvent2 {
    public final String eventName;
    public final Map eventParams;

    public AnalyticsEvent2(String name, Map params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.eventName = name;
        this.eventParams = params;
    }

    public final String getName() {
        return this.eventName;
    }

    public final Map getParams() {
        return this.eventParams;
    }

    /**
     * Delegates entirely to the tracker and passes this event. The null check labels the parameter
     * "manager".
     */
    public final void report(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "manager");
        analyticsTracker.track(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent2)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventName, ((AnalyticsEvent2) other).eventName) && Intrinsics.areEqual(this.eventParams, ((AnalyticsEvent2) other).eventParams);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, using the multiply-by-31 scheme, so
        // equal events hash alike.
        return this.eventName.hashCode() * 31 + this.eventParams.hashCode();
    }

    public AnalyticsEvent2(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit value 2 means params was omitted and an empty map replaces it. For example,
        // mask 2 ignores whatever map was passed.
        this(str, (i & 2) != 0 ? MapsKt.emptyMap() : map);
    }

    public AnalyticsEvent2(String name, Pair... params) {
        // The pairs become a map through mapOf; if keys repeat, the last pair's value wins.
        this(name, MapsKt.mapOf((Pair[]) params));
    }
}
