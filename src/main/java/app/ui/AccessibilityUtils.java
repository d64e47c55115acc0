/*
 * Static helper that sets the minimum interval between content-change events on an accessibility
 * node, passing the given Duration straight through.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityUtils {
    public static void setMinDuration(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
