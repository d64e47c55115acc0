/*
 * Caches the contents of a SharedPreferences file as a map, with one cache per file name.
 * getInstance opens the file through openPreferences and keeps the cache in the static instances
 * map. getValue fills cachedValues from getAll on first use. A registered change listener clears
 * that map and runs onChange, so the next read loads the file again. clearInstances unregisters
 * every cache's listener and empties the registry, after which getInstance creates new caches.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesCache implements PreferenceSource {
    /**
     * Registry keyed by the full name, including any direct_boot: prefix; getInstance and
     * clearInstances both guard it with the class monitor.
     */
    public static final Map instances = new ArrayMap();
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener;
    /**
     * Volatile so the unlocked fast path in getValue sees a map loaded by another thread, or the
     * null set after a change.
     */
    public volatile Map cachedValues;
    /**
     * Guards loading and clearing of cachedValues, together with the onChange call.
     */
    public final Object lock;
    public final List listeners;
    public final Runnable onChange;
    public final SharedPreferences preferences;

    public SharedPreferencesCache(SharedPreferences sharedPreferences, Runnable runnable) {
        SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (changedPreferences, key) -> onPreferenceChanged(changedPreferences, key);
        this.changeListener = onSharedPreferenceChangeListener;
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.preferences = sharedPreferences;
        this.onChange = runnable;
        // The listener is held in a field so clearInstances can unregister that same object, and
        // so it stays reachable for as long as this cache does.
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public static SharedPreferences openPreferences(Context context, String str) {
        SharedPreferences opened;
        // Disk reads are temporarily allowed under StrictMode while the file opens, and the
        // previous policy is restored in finally even if opening throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            // The 12-character direct_boot: prefix is stripped, so direct_boot:prefs opens prefs.
            // It uses device-protected storage when direct boot is supported and the normal
            // context otherwise.
            if (!str.startsWith("direct_boot:")) {
                opened = SharedPrefsOpener.openPreferences(context, str, 0, SharedPrefsFlags.DEFAULT);
            } else if (DirectBootSupport.isSupported()) {
                opened = SharedPrefsOpener.openPreferences(context.createDeviceProtectedStorageContext(), str.substring(12), 0, SharedPrefsFlags.DEFAULT);
            } else {
                opened = SharedPrefsOpener.openPreferences(context, str.substring(12), 0, SharedPrefsFlags.DEFAULT);
            }
            return opened;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public static SharedPreferencesCache getInstance(Context context, String str, Runnable runnable) {
        // While direct boot is supported and the user is still locked, only direct_boot: names are
        // served; any other name returns null and nothing is cached.
        if (!DirectBootSupport.isSupported() || str.startsWith("direct_boot:") || DirectBootSupport.isUserUnlocked(context)) {
            synchronized (SharedPreferencesCache.class) {
                Map map = instances;
                SharedPreferencesCache cache = (SharedPreferencesCache) map.get(str);
                // On a cache hit the runnable passed in is ignored, and the first caller's
                // runnable stays in use.
                if (cache == null) {
                    cache = new SharedPreferencesCache(openPreferences(context, str), runnable);
                    map.put(str, cache);
                }
                return cache;
            }
        }
        return null;
    }

    public static synchronized void clearInstances() {
        for (SharedPreferencesCache cache : (Collection<SharedPreferencesCache>) instances.values()) {
            cache.preferences.unregisterOnSharedPreferenceChangeListener(cache.changeListener);
        }
        instances.clear();
    }

    private void onPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        synchronized (this.lock) {
            // Clearing under the same lock that getValue loads under means the clear falls wholly
            // before or after any load, and the next getValue rereads the file.
            this.cachedValues = null;
            this.onChange.run();
        }
        synchronized (this) {
            Iterator it = this.listeners.iterator();
            if (it.hasNext()) {
                ErrorThrower.raise(it.next());
                throw null;
            }
        }
    }

    @Override
    public final Object getValue(String str) {
        // The volatile field is read once without locking, and a non-null map answers directly.
        Map map = this.cachedValues;
        if (map != null) {
            return map.get(str);
        }
        synchronized (this.lock) {
            // Checked again under the lock, so after a clear only the first waiting thread reloads
            // and the others reuse its map.
            Map loaded = this.cachedValues;
            if (loaded == null) {
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    loaded = this.preferences.getAll();
                    this.cachedValues = loaded;
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }
            if (loaded != null) {
                return loaded.get(str);
            }
            return null;
        }
    }
}
