/*
 * Wraps one long-valued SharedPreferences entry with an in-memory copy. The first getCachedValue
 * call reads the stored value, or defaultValue when the key is absent, and later calls reuse it.
 * setCachedValue writes to storage and to the copy together.
 */
package app.ui;

import android.content.SharedPreferences;

public final class CachedLongPreference {

    public final PreferencesProvider preferences;

    public final String key;

    public final long defaultValue;

    public boolean loaded;

    public long cachedValue;

    public CachedLongPreference(PreferencesProvider prefs, String key, long defaultValue) {
        this.preferences = prefs;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getSharedPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    /**
     * apply() queues the disk write asynchronously, while the field is updated at once, so reads
     * from this object see newValue immediately.
     */
    public final void setCachedValue(long newValue) {
        SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
        editor.putLong(key, newValue);
        editor.apply();
        cachedValue = newValue;
    }
}
