/*
 * Opens SharedPreferences by name after a compliance check, and may return a no-op preferences
 * object instead. A per-thread flag must read true before opening.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.zzcj;

public abstract class SharedPrefsOpener {
    public static final ThreadLocal reentrancyGuard = new ReentrancyGuard();

    public static SharedPreferences openPreferences(final Context context, String str, int i, final ComplianceConfig complianceConfig) {
        NoOpPreferences noOpPreferences;
        // When the check result equals the empty string, a NoOpPreferences is returned and the
        // real file is never opened.
        if (ComplianceChecker.getInstance().check(str, complianceConfig, zzcj.SHARED_PREFS_TYPE).equals("")) {
            noOpPreferences = new NoOpPreferences();
        } else {
            noOpPreferences = null;
        }
        if (noOpPreferences != null) {
            return noOpPreferences;
        }
        final ThreadLocal threadLocal = reentrancyGuard;
        // Fails when this thread's flag is not true, such as a nested call made while
        // getSharedPreferences is running.
        Preconditions.checkState((Boolean) threadLocal.get());
        threadLocal.set(Boolean.FALSE);
        try {
            // The mode argument i is ignored; the file always opens with mode 0.
            return context.getSharedPreferences(str, 0);
        } finally {
            // Restored in finally so the flag resets even if opening throws.
            threadLocal.set(Boolean.TRUE);
        }
    }
}
