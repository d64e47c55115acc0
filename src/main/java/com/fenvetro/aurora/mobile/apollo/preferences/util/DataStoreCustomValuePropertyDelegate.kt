/*
 * Exposes a DataStore entry as a Kotlin delegated property whose value type differs from the
 * stored type. Reads and writes go through the blocking RxDataStore helpers, with converter
 * translating in each direction.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import kotlin.reflect.KProperty

/**
 * This delegate stores any type
 * by using [Converter] to serialize it into a _storable_ one
 */
class DataStoreCustomValuePropertyDelegate<ValueT : Any, KeyT : Any>(
    private val dataStore: RxDataStore<Preferences>,
    private val key: Preferences.Key<KeyT>,
    private val converter: Converter<ValueT, KeyT>,
) : PreferencesProperty<ValueT> {
    /**
     * An absent key yields null without calling the converter, so deserialize only ever sees
     * stored values.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): ValueT? =
        dataStore.blockingGetOrNull(key)?.let(converter::deserialize)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ValueT?) {
        // Assigning null deletes the entry instead of storing a serialized placeholder.
        if (value == null) dataStore.blockingRemove(key)
        else {
            converter.serialize(value).let { serialized -> dataStore.blockingPut(key, serialized) }
        }
    }
}
