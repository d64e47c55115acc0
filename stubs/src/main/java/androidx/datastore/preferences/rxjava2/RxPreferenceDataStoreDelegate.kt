// Stand-in for androidx.datastore:datastore-preferences-rxjava2 (no registry here serves it):
// the rxPreferencesDataStore property delegate, one store per name, on the served DataStore.
package androidx.datastore.preferences.rxjava2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.rxjava2.RxDataStore
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Unlike the library's rxPreferencesDataStore, this stub has no corruptionHandler parameter, so no
 * handler can be given for a corrupt preferences file.
 */
fun rxPreferencesDataStore(
    name: String,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scheduler: Scheduler = Schedulers.io(),
): ReadOnlyProperty<Context, RxDataStore<Preferences>> {
    val lock = Any()
    var instance: RxDataStore<Preferences>? = null
    return ReadOnlyProperty { thisRef, _ ->
        synchronized(lock) {
            instance ?: run {
                val scope = CoroutineScope(scheduler.asCoroutineDispatcher() + SupervisorJob())
                val app = thisRef.applicationContext
                RxDataStore.create(PreferenceDataStoreFactory.create(migrations = produceMigrations(app), scope = scope) { app.preferencesDataStoreFile(name) }, scope)
                    .also { instance = it }
            }
        }
    }
}
