/*
 * Stores strings by key in the DataStore injected under the name "resolved_sockets".
 */
package com.fenvetro.aurora.mobile.android.repos.env

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.io.datastore.getString
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.firstOrNull

class EnvResolutionCache @Inject constructor(
        @Named("resolved_sockets") private val prefs: DataStore<Preferences>
) {
    /**
     * Takes only the first value of the key's flow, so the call returns instead of collecting
     * forever, and gives null if the flow ends without emitting.
     */
    suspend fun get(key: String): String? = prefs.getString(key).get().firstOrNull()
    suspend fun set(key: String, value: String) = prefs.getString(key).set(value)
}
