/*
 * Exposes one DataStore entry as a blocking delegated property that can also derive child
 * properties whose key names are nested under its own.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import kotlin.reflect.KProperty

class DataStorePreferencesValuePropertyDelegate<T : Any>(
    private val dataStore: RxDataStore<Preferences>,
    private val key: Preferences.Key<T>,
) : FoldingPreferencesProperty<T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = dataStore.blockingGetOrNull(key)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // blockingPut returns Unit, which is non-null, so the removal branch runs only when value
        // is null.
        value?.let { dataStore.blockingPut(key, it) } ?: dataStore.blockingRemove(key)
    }

    /**
     * For example, a delegate on "settings" given stringKey("mode") returns one on
     * "settings.mode". Calling get again nests one level deeper.
     */
    override fun <R : Any> get(subKey: PreferencesKey<R>): DataStorePreferencesValuePropertyDelegate<R> =
        DataStorePreferencesValuePropertyDelegate(dataStore = dataStore, key = key + subKey.toDataStorePrefKey())
}
