/*
 * Builds a string-set preference Value with no default for a DataStore key, through
 * NullableValueKt.nullableValue with a no-op converter.
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringSetPrefsKt {
    public static final Value stringSetPref(DataStore dataStore, String key) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NullableValueKt.nullableValue(dataStore, PreferencesKeys.stringSetKey(key), Converter.Companion.noop());
    }
}
