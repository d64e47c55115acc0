/*
 * Exposes one boolean preference key of a DataStore as a Value; Java callers reach it through
 * BooleanPrefsKt.
 */
@file:JvmName("BooleanPrefsKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Unlike the int and string-set prefs, this one takes a default and yields a non-null Value.
 */
fun DataStore<Preferences>.booleanPref(key: String, defaultValue: Boolean): Value<Boolean> =
    dataStoreValue(booleanPreferencesKey(key), Converter.noop(), defaultValue)
