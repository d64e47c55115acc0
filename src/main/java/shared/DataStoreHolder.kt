package shared

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The signed-in user's preferences store, again whenever the user changes. */
fun interface DataStoreHolder {
    fun get(): Flow<DataStore<Preferences>>
}
