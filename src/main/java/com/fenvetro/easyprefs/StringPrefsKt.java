/*
 * Binds a String DataStore key in one of two ways. stringPref has no default and goes through
 * NullableValueKt. stringPrefWithDefault passes a required default to
 * NonNullValueKt.dataStoreValue. Both use a no-op converter.
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringPrefsKt {
    public static final Value stringPref(DataStore dataStore, String key) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NullableValueKt.nullableValue(dataStore, PreferencesKeys.stringKey(key), Converter.Companion.noop());
    }

    /**
     * The default is checked under the label "default", so a null default is rejected here
     * together with a null dataStore or key.
     */
    public static final Value stringPrefWithDefault(DataStore dataStore, String key, String str) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(str, "default");
        return NonNullValueKt.dataStoreValue(dataStore, PreferencesKeys.stringKey(key), Converter.Companion.noop(), str);
    }
}
