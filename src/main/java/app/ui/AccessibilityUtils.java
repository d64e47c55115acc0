package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class AccessibilityUtils {
    /**
     * Converts the desugared Duration to the Duration type the platform method expects.
     */
    public static void setMinDuration(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
    }
}
