package app.ui;

import android.os.Build;

/**
 * Lets code add a mutability flag without checking the API level.
 */
public abstract class BuildFlags {
    // PendingIntent.FLAG_MUTABLE from API 31 on, no flag before
    public static final int FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
