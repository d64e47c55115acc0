/*
 * Wraps one boolean SharedPreferences entry with an in-memory cache: getValue reads storage only
 * on its first call, and setValue writes through and updates the cache.
 */
package app.ui;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean cachedValue;
    public boolean loaded;
    public final boolean defaultValue;
    public final String key;
    public final PreferencesProvider preferences;

    public BooleanPreference(PreferencesProvider preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.preferences.getSharedPreferences().edit();
        editor.putBoolean(this.key, value);
        // apply writes asynchronously, but the cache is set right away, so getValue returns the
        // new value at once.
        editor.apply();
        this.cachedValue = value;
    }

    public final boolean getValue() {
        // After this first load, the cache is what getValue returns; later writes to the same key
        // made elsewhere are not re-read.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getSharedPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
