/*
 * Two ways to bind a Long DataStore key. longPref has no default and goes through
 * NullableValueKt.nullableValue. longPrefWithDefault passes the given default to
 * NonNullValueKt.dataStoreValue. Both use Converter.Companion.noop().
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public abstract class LongPrefsKt {
    public static final Value longPref(DataStore dataStore, String key) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NullableValueKt.nullableValue(dataStore, PreferencesKeys.longKey(key), Converter.Companion.noop());
    }

    /**
     * A default is supplied here, so this variant goes through dataStoreValue rather than
     * nullableValue.
     */
    public static final Value longPrefWithDefault(DataStore dataStore, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NonNullValueKt.dataStoreValue(dataStore, PreferencesKeys.longKey(key), Converter.Companion.noop(), defaultValue);
    }
}
