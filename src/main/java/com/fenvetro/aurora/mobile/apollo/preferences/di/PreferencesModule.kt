/*
 * Supplies Dagger bindings for a preferences repository that belongs to whichever user
 * CurrentUserInteractor reports, with the application Context passed to
 * DataStoreUserPreferencesRepository.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.di

import android.content.Context
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesProvider
import com.fenvetro.aurora.mobile.apollo.preferences.UserPreferencesRepository
import com.fenvetro.aurora.mobile.apollo.preferences.datastore.DataStoreUserPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.annotation.Nullable

@Module
class PreferencesModule {

    /**
     * Yields null when getCurrentUser returns null. Otherwise it builds a new repository for that
     * user on every call, since nothing here caches it.
     */
    @Provides
    @Nullable
    fun provideCurrentUserPreferences(
        @ApplicationContext context: Context,
        currentUserInteractor: CurrentUserInteractor,
    ): UserPreferencesRepository? =
        currentUserInteractor.getCurrentUser()?.let { user -> DataStoreUserPreferencesRepository(context, user) }

    @Provides
    fun provideUserPreferencesFactory(
        @ApplicationContext context: Context,
        currentUserInteractor: CurrentUserInteractor,
    ): UserPreferencesProvider = object : UserPreferencesProvider {
        // This is a getter rather than a stored value. Each read of current asks for the current
        // user again, so one injected provider follows changes of user, and each read creates a
        // fresh repository.
        override val current: UserPreferencesRepository? get() =
            provideCurrentUserPreferences(context, currentUserInteractor)
    }
}
