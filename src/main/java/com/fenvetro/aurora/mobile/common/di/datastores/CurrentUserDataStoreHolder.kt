/*
 * Supplies the preferences DataStore of whichever user the identifier flow reports, creating one
 * store per user id on first use and caching it so switching back reuses it.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.ClickAction
import app.ui.DataStoreFactory
import app.ui.Hashing
import app.ui.HexUtils
import app.ui.MigrationsProvider
import app.ui.StoreProvider
import app.ui.toBytes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

internal class CurrentUserDataStoreHolder(
    private val provider: DataStoreFactory,
    private val currentUserIdentifier: ClickAction,
    private val migrationsProvider: MigrationsProvider,
) : StoreProvider {

    private val stores = MutableStateFlow(mapOf<String?, DataStore<Preferences>?>(null to null))

    private val currentStore = MutableStateFlow<DataStore<Preferences>?>(null)

    private fun createDataStore(userId: String): DataStore<Preferences> {
        // The file name is derived from a hash of the user id
        val res = Hashing.hash(userId.toBytes())
        val str = HexUtils.encode(res)
        // Hex encoding gives two characters per hash byte, so each user id gets its own file named
        // prefs_ plus that string.
        val fileName = "prefs_$str"
        return provider.create(
            fileName = fileName,
            migrations = migrationsProvider.get(userId)
        )
    }

    /**
     * transformLatest cancels the running emitAll when a new id arrives; a null id keeps emitting
     * the last selected store, or null if none was selected yet.
     */
    override fun get(): Flow<DataStore<Preferences>?> = (currentUserIdentifier.invoke() as Flow<String?>).transformLatest { userId ->
        if (userId == null) {
            emitAll(currentStore)
        } else {
            // updateAndGet may rerun this lambda if the map changes concurrently, so
            // createDataStore can run more than once for one id.
            val store = stores.updateAndGet { map ->
                if (map.containsKey(userId)) {
                    return@updateAndGet map
                }
                map + (userId to createDataStore(userId))
            }.getValue(userId)
            currentStore.update {
                store
            }
            emitAll(currentStore)
        }
    }
}
