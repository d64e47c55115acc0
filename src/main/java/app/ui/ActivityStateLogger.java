/*
 * Logs activities' saved instance state, acting as application-level activity lifecycle callbacks.
 * While enabled, onActivitySaveInstanceState keeps each activity's outgoing Bundle in savedStates.
 * When that activity is next stopped or destroyed, logSavedState removes the bundle, formats it
 * with StateFormatter and writes it to LogSink. When built with withFragments, a
 * FragmentStateLogger is attached to each FragmentActivity as it is created, and enable and
 * disable start and stop it along with the activity logging.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateLogger implements Application.ActivityLifecycleCallbacks {
    public final FragmentStateLogger fragmentCallbacks;
    public final LogSink logger;
    /**
     * Pending bundles keyed by Activity; an entry is removed as soon as it is logged, and disable
     * clears them all.
     */
    public final HashMap savedStates;
    public final StateFormatter formatter;
    /**
     * Starts false, so nothing is stored until enable is called; only enable and disable change
     * it.
     */
    public boolean enabled;

    public ActivityStateLogger(StateFormatter formatter, LogSink logger, boolean withFragments) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.formatter = formatter;
        this.logger = logger;
        // Fragment logging exists only when requested, so every later use of this field checks it
        // for null first.
        this.fragmentCallbacks = withFragments ? new FragmentStateLogger(formatter, logger) : null;
        this.savedStates = new HashMap();
    }

    /**
     * Both onActivityStopped and onActivityDestroyed call here, but removing the entry before
     * formatting means each stored bundle is logged at most once. An activity with no stored
     * bundle is a no-op.
     */
    public final void logSavedState(Activity activity) {
        Bundle bundle = (Bundle) this.savedStates.remove(activity);
        if (bundle != null) {
            try {
                this.logger.log(this.formatter.format(activity, bundle));
            } catch (RuntimeException e) {
                this.logger.logError(e);
            }
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Fragment callbacks are registered with the recursive flag true, so child fragments
        // nested inside other fragments are observed as well.
        if ((activity instanceof FragmentActivity) && this.fragmentCallbacks != null) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logSavedState(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        if (this.enabled) {
            // The bundle is kept as a map value and only read when the activity later stops or is
            // destroyed.
            this.savedStates.put(activity, bundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        logSavedState(activity);
    }

    public final void enable() {
        this.enabled = true;
        FragmentStateLogger fragmentLogger = this.fragmentCallbacks;
        if (fragmentLogger != null) {
            fragmentLogger.start();
        }
    }

    /**
     * Besides turning storing off, clears pending bundles so none of them is logged after
     * disabling.
     */
    public final void disable() {
        this.enabled = false;
        this.savedStates.clear();
        FragmentStateLogger fragmentLogger = this.fragmentCallbacks;
        if (fragmentLogger != null) {
            fragmentLogger.stop();
        }
    }
}
