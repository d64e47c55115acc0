/*
 * Exposes one DataStore preferences key as a nullable Value, converting between the stored type S
 * and the exposed type T through converter. edit reads, transforms and writes the entry inside a
 * single DataStore edit call, and get turns the data flow into converted values.
 */
package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

internal class NullableValue<T, S : Any>(
    private val dataStore: DataStore<Preferences>,
    private val key: Preferences.Key<S>,
    private val converter: Converter<T, S>
) : Value<T?> {
    override suspend fun edit(transform: suspend (T?) -> T?) {
        dataStore.edit { preferences ->
            val currentValue = preferences[key]
            val deserializedCurrentValue = if (currentValue == null) null else
                converter.deserialize(currentValue)
            val transformedValue = transform(deserializedCurrentValue)
            val newValue = if (transformedValue == null) null else
                converter.serialize(transformedValue)
            // A null result removes the key, so reading it later yields null again.
            if (newValue == null) preferences.remove(key) else preferences[key] = newValue
        }
    }
    override fun get() = dataStore.data.map { preferences ->
        preferences[key]
    }.distinctUntilChanged().mapLatest { value ->
        if (value == null) null else converter.deserialize(value)
    }
}
