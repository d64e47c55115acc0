/*
 * Builds runtime log tags by prefixing "TRuntime." and checks Log.isLoggable at the matching
 * priority (3 debug, 4 info, 5 warning, 6 error) before formatting. Error and warning messages are
 * written through android.util.Log.
 */
package app.ui;

import android.os.Build;
import android.util.Log;

public abstract class LogUtils {
    public static String truncateTag(String prefix, String rawTag) {
        String tag = prefix + rawTag;
        // Tags longer than 23 characters are cut to 23. With the 9-character prefix, a
        // 20-character raw tag keeps only its first 14 characters.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logDebug(String tag, String message, Object arg) {
        String prefixed = prefixTag(tag);
        if (Log.isLoggable(prefixed, 3)) {
            String.format(message, arg);
        }
    }

    public static void logDebugArgs(String tag, String message, Object... args) {
        String prefixed = prefixTag(tag);
        if (Log.isLoggable(prefixed, 3)) {
            String.format(message, args);
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        String prefixed = prefixTag(tag);
        if (Log.isLoggable(prefixed, 6)) {
            Log.e(prefixed, message, throwable);
        }
    }

    public static String prefixTag(String tag) {
        // Only releases before API 26 truncate, because older Android versions reject tags longer
        // than 23 characters.
        return Build.VERSION.SDK_INT < 26
                ? truncateTag("TRuntime.", tag)
                : "TRuntime." + tag;
    }

    public static void logInfo(String tag, String message, Object arg) {
        String prefixed = prefixTag(tag);
        if (Log.isLoggable(prefixed, 4)) {
            String.format(message, arg);
        }
    }

    public static void logWarning(String tag, String message, Object arg) {
        String prefixed = prefixTag(tag);
        if (Log.isLoggable(prefixed, 5)) {
            Log.w(prefixed, String.format(message, arg));
        }
    }
}
