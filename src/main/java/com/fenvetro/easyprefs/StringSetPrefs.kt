/*
 * Exposes one string-set preference key of a DataStore as a Value; Java sees StringSetPrefsKt.
 */
@file:JvmName("StringSetPrefsKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Like intPref, it is built through nullableValue, so it has no default.
 */
fun DataStore<Preferences>.stringSetPref(key: String): Value<Set<String>?> =
    nullableValue(stringSetPreferencesKey(key), Converter.noop())
