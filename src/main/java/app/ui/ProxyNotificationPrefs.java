/*
 * Reads and writes two boolean flags in one private SharedPreferences file: whether proxy
 * notification was initialized, and the proxy retention value. syncProxyRetention compares the
 * stored retention with the wanted one. Only when they differ does it start a task whose callback
 * records the new value.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class ProxyNotificationPrefs {

    public static boolean isProxyNotificationInitialized(Context context) {
        return getPrefs(context).getBoolean("proxy_notification_initialized", false);
    }

    public static boolean isProxyRetentionSet(SharedPreferences prefs, boolean retention) {
        // contains is checked first because the getBoolean default of false would otherwise make a
        // missing key look equal to a retention of false.
        return prefs.contains("proxy_retention") && prefs.getBoolean("proxy_retention", false) == retention;
    }

    public static SharedPreferences getPrefs(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null; mode 0 is
        // Context.MODE_PRIVATE.
        Context baseContext = appContext != null ? appContext : context;
        return baseContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static void setProxyNotificationInitialized(Context context, boolean value) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("proxy_notification_initialized", value);
        editor.apply();
    }

    public static void syncProxyRetention(final Context context, ug0 fis, final boolean proxyRetention) {
        // Does nothing unless w01.j() returns true, and skips the task when the stored value
        // already equals proxyRetention.
        if (w01.j()) {
            final SharedPreferences prefs = getPrefs(context);
            if (!isProxyRetentionSet(prefs, proxyRetention)) {
                TA1 task = fis.k(proxyRetention);
                // Runs the listener directly on the completing thread.
                task.f(Runnable::run, result -> setProxyRetention(context, proxyRetention));
            }
        }
    }

    public static void setProxyRetention(Context context, boolean proxyRetention) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("proxy_retention", proxyRetention);
        editor.apply();
    }
}
