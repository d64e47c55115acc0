/*
 * Stores one user's preferences in a Preferences DataStore named after that user, and maps each
 * repository property to a string key through the blockingReadWrite delegate.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.datastore

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava2.RxDataStore

import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository
import com.fenvetro.aurora.mobile.apollo.preferences.util.blockingReadWrite

class DataStoreUserPreferencesRepository(
    context: Context,
    username: String
) : UserPreferencesRepository {

    /**
     * The same name yields the same cached delegate from the holder, so repositories for one
     * username share one store.
     */
    private val Context.dataStoreDelegated by appPreferencesDataStore(dataStoreName(username))

    /**
     * Resolved once at construction; every property below reads and writes this store.
     */
    private val dataStore: RxDataStore<Preferences> = context.dataStoreDelegated

    override var userName by dataStore.blockingReadWrite(KEY_USER_NAME)

    override var positionsViewMode by dataStore.blockingReadWrite(KEY_POSITIONS_VIEW_MODE)

    override var ordersViewMode by dataStore.blockingReadWrite(KEY_ORDERS_VIEW_MODE)

    override var chartState by dataStore.blockingReadWrite(KEY_CHART_STATE)

    companion object {
        // For username alice this gives app_prefs.alice, so each user gets a separate store file.
        private fun dataStoreName(username: String) = "$DATASTORE_NAME.$username"

        private const val DATASTORE_NAME = "app_prefs"
        private val KEY_POSITIONS_VIEW_MODE = stringPreferencesKey(".positions_view_mode")
        private val KEY_ORDERS_VIEW_MODE = stringPreferencesKey(".orders_view_mode")
        private val KEY_CHART_STATE = stringPreferencesKey(".chart_state")
        private val KEY_USER_NAME = stringPreferencesKey(".user_name")
    }

}
