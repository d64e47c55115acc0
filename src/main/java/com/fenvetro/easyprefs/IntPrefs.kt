/*
 * Exposes one int preference key of a DataStore as a Value; Java sees IntPrefsKt.
 */
@file:JvmName("IntPrefsKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Has no default, so the shared nullableValue factory gives Int?.
 */
fun DataStore<Preferences>.intPref(key: String): Value<Int?> =
    nullableValue(intPreferencesKey(key), Converter.noop())
