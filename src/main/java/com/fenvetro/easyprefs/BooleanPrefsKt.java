/*
 * Builds a boolean preference Value for a DataStore key by passing the key, a no-op converter and
 * defaultValue to NonNullValueKt.dataStoreValue; the "<this>" label marks dataStore as the Kotlin
 * receiver.
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public abstract class BooleanPrefsKt {
    public static final Value booleanPref(DataStore dataStore, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NonNullValueKt.dataStoreValue(dataStore, PreferencesKeys.booleanKey(key), Converter.Companion.noop(), defaultValue);
    }
}
