package app.ui;

import android.os.Build;

/**
 * Helpers for Android API level requirements used by the application.
 */
public abstract class AndroidVersions {
    /**
     * True on API level TIRAMISU and above; use it to guard calls that need that level.
     */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
