/*
 * Builds an Int preference Value with no default for a DataStore key, through
 * NullableValueKt.nullableValue and a no-op converter; a null dataStore or key is rejected first.
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntPrefsKt {
    public static final Value intPref(DataStore dataStore, String key) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return NullableValueKt.nullableValue(dataStore, PreferencesKeys.intKey(key), Converter.Companion.noop());
    }
}
