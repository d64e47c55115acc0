/*
 * Builds the app's Preferences DataStores: fixed app-wide stores by name, and a per-user store
 * chosen from the stored user name. Every store comes from one DataStoreProvider, which makes a
 * new store on each call. The singleton providers and the holder's per-user map are what keep one
 * store per file. The current user's store is a thin wrapper that finds the real store through the
 * holder at the moment it is read or written.
 */
package com.fenvetro.aurora.mobile.android.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.fenvetro.aurora.mobile.android.di.qualifiers.IO
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreFileProvider
import com.fenvetro.aurora.mobile.android.io.datastore.DataStoreProvider
import com.fenvetro.aurora.mobile.android.migration.preferences.lastUserDatastoreMigrations
import com.fenvetro.aurora.mobile.android.migration.preferences.userDatastoreMigrations
import com.fenvetro.aurora.mobile.android.utils.sha256
import com.fenvetro.aurora.mobile.android.utils.toHex
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.plus
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Suppress("TooManyFunctions")
@Module
internal class DataStoreModule {

    /**
     * Singleton so the "envs" file gets one store for the app's life, since each call to the
     * provider opens another store on the file.
     */
    @[Provides Singleton Named("envs")]
    fun envsDataStore(provider: DataStoreProvider) = provider.get("envs")

    @[Provides Singleton Named("resolved_sockets")]
    fun envCacheDataStore(provider: DataStoreProvider) = provider.get("resolved_sockets")

    @[Provides Singleton Named("last_user")]
    /**
     * Same one-store-per-file rule; the migrations built from the context run before the store's
     * data is first read.
     */
    fun lastUserDataStore(
        provider: DataStoreProvider,
        @ApplicationContext context: Context
    ) = provider.get("last_user", lastUserDatastoreMigrations(context))

    @[Provides Singleton Named("app_config")]
    fun appConfigDataStore(provider: DataStoreProvider) = provider.get("app_config")

    /**
     * Unscoped on purpose: each injection asks the holder again, so a different current user gets
     * its own store. The store is found when it is read or written: a screen built before anyone
     * signed in (the web login, the debug menu) reads the defaults until a user is stored, then
     * that user's store; a write still needs a signed-in user.
     */
    @[Provides]
    fun currentUserDataStore(holder: CurrentUserPrefsHolder, user: CurrentUserInteractor): DataStore<Preferences> = object : DataStore<Preferences> {
        // This is a cold flow, so each collector checks again. With no user stored, it emits empty
        // preferences as the defaults and suspends until the user flow gives its first value. It
        // then follows that user's store.
        override val data: Flow<Preferences> = flow {
            if (holder.getOrNull() == null) {
                emit(emptyPreferences())
                user.user().first()
            }
            emitAll(holder.get().data)
        }

        // There is no fallback here: holder.get() throws when no user name is stored, so the write
        // fails with that exception.
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = holder.get().updateData(transform)
    }

    @Provides
    @Singleton
    fun dataStoreProvider(
        files: DataStoreFileProvider,
        @IO io: CoroutineDispatcher,
        scope: CoroutineScope
    ) = object: DataStoreProvider {
        // Makes a new store on every call. The file is only resolved through produceFile when the
        // store first needs it, and the store's work runs in the shared scope on the IO
        // dispatcher.
        override fun get(
            name: String,
            migrations: List<DataMigration<Preferences>>,
        ) = PreferenceDataStoreFactory.create(
            migrations = migrations,
            scope = scope + io,
            produceFile = { files.get(name) },
        )
    }

    @Provides
    fun dataStoreFileProvider(@ApplicationContext context: Context): DataStoreFileProvider =
        object : DataStoreFileProvider {
            // Maps the name to the file that DataStore's preferences helper places under the app's
            // files directory.
            override fun get(name: String) = context.preferencesDataStoreFile(name)
        }

    @Singleton
    internal class CurrentUserPrefsHolder @Inject constructor(
        private val provider: DataStoreProvider,
        private val user: Provider<String>,
        @ApplicationContext private val context: Context
    ) {
        /**
         * Holds one store per user name for the holder's life, so going back to an earlier user
         * reuses its store instead of opening the file again.
         */
        private val dataStoresByUser = ConcurrentHashMap<String, DataStore<Preferences>>()

        /** The current user's store, or null while no user is stored. */
        fun getOrNull(): DataStore<Preferences>? = try {
            get()
        } catch (e: IllegalStateException) {
            // Only the IllegalStateException that the user name provider throws when nothing is
            // saved becomes null; other failures still propagate.
            null
        }

        fun get(): DataStore<Preferences> {
            // Read on each call, so the store follows whichever user is stored now.
            val user = user.get()
            return dataStoresByUser.getOrPut(user) { newPrefs(user) }
        }

        // The file name is derived from a hash of the user name
        private fun newPrefs(user: String): DataStore<Preferences> {
            // The same user name always gives the same file name, so each launch for one user
            // opens the same prefs_ file.
            val name = "prefs_${user.toByteArray().sha256().toHex()}"
            return provider.get(name, userDatastoreMigrations(user, context))
        }
    }
}
