/*
 * Wraps RxDataStore so callers can read, write and delete single entries synchronously, and builds
 * property delegates on top of these calls.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import io.reactivex.Single

/**
 * updateDataAsync passes the current snapshot. toMutablePreferences makes an editable copy,
 * transform changes it, and the copy becomes the new stored data.
 */
fun RxDataStore<Preferences>.edit(transform: (MutablePreferences) -> Unit): Single<Preferences> =
    updateDataAsync { prefs ->
        Single.fromCallable {
            prefs.toMutablePreferences().also(transform)
        }
    }

/**
 * blockingFirst waits for the first emission of data(), which is the current stored state, and
 * blocks the caller until then.
 */
fun <T> RxDataStore<Preferences>.blockingGetOrDefault(key: Preferences.Key<T>, defaultValue: T): T =
    data().map { prefs -> prefs[key] ?: defaultValue }.blockingFirst() as T

// Unit stands in for a missing value, since the stream cannot emit null
@Suppress("UNCHECKED_CAST")
fun <T> RxDataStore<Preferences>.blockingGetOrNull(key: Preferences.Key<T>): T? =
    data().map { prefs -> prefs[key] ?: Unit }.blockingFirst().let { if (it is Unit) null else it as T }

/**
 * blockingGet holds the calling thread until the write is committed and rethrows a failed write as
 * an exception.
 */
fun <T> RxDataStore<Preferences>.blockingPut(key: Preferences.Key<T>, value: T) {
    edit { prefs -> prefs[key] = value }.blockingGet()
}

fun <T> RxDataStore<Preferences>.blockingRemove(key: Preferences.Key<T>) {
    edit { prefs -> prefs.remove(key) }.blockingGet()
}

/**
 * The returned delegate supports nested sub-keys through get. blockingCustomReadWrite adds a
 * Converter for values that cannot be stored directly.
 */
fun <T : Any> RxDataStore<Preferences>.blockingReadWrite(key: Preferences.Key<T>): DataStorePreferencesValuePropertyDelegate<T> =
    DataStorePreferencesValuePropertyDelegate(this, key)

fun <ValueT : Any, KeyT : Any> RxDataStore<Preferences>.blockingCustomReadWrite(
    key: Preferences.Key<KeyT>,
    converter: Converter<ValueT, KeyT>,
) = DataStoreCustomValuePropertyDelegate(this, key, converter)
