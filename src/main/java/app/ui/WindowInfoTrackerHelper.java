/*
 * Static helpers around WindowInfoTracker: getting or creating the tracker, overriding or
 * resetting its decorator, and reading window layout info for a context. getWindowLayoutInfo
 * handles only Activity contexts, using the tracker's Activity-based method. Any other context, or
 * a null result from that method, ends in NotImplementedError.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import kotlin.NotImplementedError;

public abstract class WindowInfoTrackerHelper {
    static {
        // Reading the Companion field triggers WindowInfoTracker's class initialization as soon as
        // this helper class loads.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static final EffectHandler getWindowLayoutInfo(WindowInfoTracker $this$windowLayoutInfo, Context context) {
        EffectHandler layoutFlow2;
        NullChecks.checkParameter(context, "context");
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            layoutFlow2 = $this$windowLayoutInfo.windowLayoutInfo(activity);
        }
        else {
            layoutFlow2 = null;
        }
        // Example: an application context is not an Activity, so layoutFlow2 stays null and this
        // error is thrown.
        if (layoutFlow2 == null) {
            throw new NotImplementedError("Must override windowLayoutInfo(context) and provide an implementation.");
        }
        return layoutFlow2;
    }

    public static final WindowInfoTracker getOrCreateTracker(Context context) {
        // Delegates to the library, which supplies the tracker for this context.
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static final void overrideDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    /**
     * Clears, through the library's reset, whatever overrideDecorator installed.
     */
    public static final void resetTracker() {
        WindowInfoTracker.Companion.reset();
    }
}
