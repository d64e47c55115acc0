@file:JvmName("NullableValueKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Shared factory behind the nullable int, long, string and string-set prefs.
 */
fun <T, S : Any> DataStore<Preferences>.nullableValue(key: Preferences.Key<S>, converter: Converter<T, S>): Value<T?> =
    NullableValue(this, key, converter)
