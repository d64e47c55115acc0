/*
 * Returns a Preferences DataStore for a name, with the given migrations, or with none by default.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface DataStoreProvider {
    fun get(name: String, migrations: List<DataMigration<Preferences>> = emptyList()): DataStore<Preferences>
}
