package com.fenvetro.aurora.mobile.apollo.preferences.datastore

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.rxjava2.rxPreferencesDataStore
import androidx.datastore.rxjava2.RxDataStore

import com.fenvetro.aurora.mobile.apollo.preferences.datastore.migration.prefsMigration

import kotlin.properties.ReadOnlyProperty

// One delegate per data store name, so the same file is never opened by two instances
private object DataStoreInstanceHolder {
    /**
     * Guarded by the synchronized get, so calls from several threads do not race.
     */
    private val instances =
        mutableMapOf<String, ReadOnlyProperty<Context, RxDataStore<Preferences>>>()

    /**
     * Repeated calls with the same name return the same delegate, and so the same store.
     */
    @Synchronized
    fun get(name: String): ReadOnlyProperty<Context, RxDataStore<Preferences>> =
        instances.getOrPut(name) { rxPreferencesDataStore(name = name, produceMigrations = prefsMigration(name)) }
}

fun appPreferencesDataStore(name: String) = DataStoreInstanceHolder.get(name)
