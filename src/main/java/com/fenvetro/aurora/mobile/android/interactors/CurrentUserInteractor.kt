/*
 * Keeps the current user name in memory and persists it in DataStore under "last_user".
 * Construction launches a collection of user() in the app scope, which copies the first non-null
 * stored name into the in-memory reference. Until that happens, or until updateUser is called,
 * getCurrentUser() returns null. updateUser writes to the store only when the name differs from
 * the in-memory one.
 */
package com.fenvetro.aurora.mobile.android.interactors

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenvetro.aurora.mobile.android.io.datastore.Value
import com.fenvetro.aurora.mobile.android.io.datastore.getValue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CurrentUserInteractor(
    private val app: CoroutineScope,
    prefs: DataStore<Preferences>
) {

    // The "last_user" store keeps the name under the key LastUserMigration fills.
    private val lastUser: Value<String?> = prefs.getValue(stringPreferencesKey("last_user"), { it }, { it })

    private val currentUser = AtomicReference<String>()

    init {
        app.launch { user().first() }
    }

    fun getCurrentUser(): String? = currentUser.get()

    suspend fun updateUser(user: String) {
        // getAndSet swaps atomically, so when concurrent calls pass the same new name, only one of
        // them sees a different old value and writes it.
        if (currentUser.getAndSet(user) == user) {
            return
        }
        lastUser.set(user)
    }

    /**
     * The stored user, or null when none is stored yet; unlike user(), it does not wait for one.
     */
    suspend fun storedUser(): String? = lastUser.get().first()

    /**
     * Each collector of this flow also updates the in-memory name on every distinct stored value.
     */
    fun user(): Flow<String> = lastUser.get().filterNotNull()
        .distinctUntilChanged()
        .onEach { currentUser.set(it) }
}
