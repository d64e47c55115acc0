/*
 * Contract for an analytics backend: it logs events, sets and clears properties, reads stored
 * entries, properties and limits, marks exposures by id, and reports app id, instance id, screen
 * details and the next event id.
 */
package app.ui;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsProxy {
    List getEntries(String scope, String name);

    String getScreenName();

    void setProperty(Bundle bundle);

    long nextEventId();

    int getLimit(String name);

    String getScreenClass();

    String getAppId();

    String getInstanceId();

    void beginExposure(String id);

    void logEvent(String origin, String name, Bundle params);

    void endExposure(String id);

    Map getProperties(String scope, String name, boolean includeInternal);

    void clearProperty(String name, String origin, Bundle params);
}
