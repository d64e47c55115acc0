/*
 * Builds Long preferences on a DataStore: longPref as Long? through nullableValue, and
 * longPrefWithDefault as Long through dataStoreValue. Both use longPreferencesKey, so one name
 * addresses the same stored entry either way.
 */
@file:JvmName("LongPrefsKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

fun DataStore<Preferences>.longPref(key: String): Value<Long?> =
    nullableValue(longPreferencesKey(key), Converter.noop())

fun DataStore<Preferences>.longPrefWithDefault(key: String, defaultValue: Long): Value<Long> =
    dataStoreValue(longPreferencesKey(key), Converter.noop(), defaultValue)
