@file:JvmName("NonNullValueKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Creates a non-null value using given default value as fallback when the real value is null.
 * @param T a non-null type of stored value.
 * @param defaultValue a default value used when nullable value is null.
 */
fun <T> Value<T?>.def(defaultValue: T): Value<T> {
    // The same default instance is returned every time the stored value is null.
    return withProvider { defaultValue }
}

/**
 * Makes a non-null value from nullable used default provider as fallback when the real value is null.
 * @param T a non-null type of stored value.
 * @param provider a default value provider.
 */
fun <T> Value<T?>.withProvider(provider: () -> T): Value<T> {
    return NonNullValue(
        nullable = this,
        defaultValue = provider
    )
}

/**
 * Creates a [DataStore] based [Value] representing single value by the [key] within the data store.
 * @param T non-null type of stored value.
 * @param key a data store key.
 * @param converter a converter.
 * @param defaultValue a default value used when nullable value is null.
 */
fun <T, S : Any> DataStore<Preferences>.dataStoreValue(key: Preferences.Key<S>, converter: Converter<T, S>, defaultValue: T): Value<T> {
    // Missing keys read as the default, and writing the default removes the stored value as null.
    return this.nullableValue(key, converter).def(defaultValue)
}
