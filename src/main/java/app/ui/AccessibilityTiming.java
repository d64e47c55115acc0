/*
 * Returns, as a Duration, the minimum time between content changes that an accessibility node
 * reports.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityTiming {

    public static Duration getMinContentChangeDuration(AccessibilityNodeInfo info) {
        return info.getMinDurationBetweenContentChanges();
    }
}
