/*
 * String preference under one fixed key, read from SharedPreferences on first access and cached;
 * setValue writes to the preferences and the cache together.
 */
package app.ui;

import android.content.SharedPreferences;

public final class PrefsStringProperty {
   public final PreferencesProvider preferencesProvider;
   public final String key;
   public boolean loaded;
   public String cachedValue;

   public PrefsStringProperty(PreferencesProvider preferencesProvider, String key, String errorMessage) {
      super();
      this.preferencesProvider = preferencesProvider;
      Checks.checkNotEmpty(key);
      this.key = key;
   }

   public final String getValue() {
      // loaded stays true after the first read, so even a missing key, cached as null, is not read
      // again.
      if (!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.preferencesProvider.getPreferences().getString(this.key, null);
      }

      return this.cachedValue;
   }

   public final void setValue(String value) {
      SharedPreferences.Editor editor = this.preferencesProvider.getPreferences().edit();
      editor.putString(this.key, value);
      editor.apply();
      this.cachedValue = value;
   }
}
