/*
 * Builds String preferences on a DataStore: stringPref as String? through nullableValue, and
 * stringPrefWithDefault as String through dataStoreValue with its defaultValue. Both key by
 * stringPreferencesKey, so one name is one stored entry.
 */
@file:JvmName("StringPrefsKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun DataStore<Preferences>.stringPref(key: String): Value<String?> =
    nullableValue(stringPreferencesKey(key), Converter.noop())

fun DataStore<Preferences>.stringPrefWithDefault(key: String, defaultValue: String): Value<String> =
    dataStoreValue(stringPreferencesKey(key), Converter.noop(), defaultValue)
