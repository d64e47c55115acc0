/*
 * A factory that rejects a null dataStore, key or converter and wraps them in a NullableValue; the
 * int, long, string and string-set helpers without defaults shown here call it.
 */
package com.fenvetro.easyprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class NullableValueKt {
    public static final Value nullableValue(DataStore dataStore, Preferences.Key key, Converter converter) {
        Intrinsics.checkNotNullParameter(dataStore, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(converter, "converter");
        return new NullableValue(dataStore, key, converter);
    }
}
