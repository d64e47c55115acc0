/*
 * Builds a DataStore migration for the last login entry kept in the app-wide preferences file;
 * lastUserPreferences opens that file and collects the keys, and produceMigration passes both to
 * SharedPreferencesMigration.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import com.fenvetro.aurora.mobile.android.migration.preferences.KeyBind.Companion.bind
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration

internal object LastUserMigration {
    private val KEY_LAST_LOGIN = ".last_login" bind "last_user"

    fun produceMigration(context: Context): SharedPreferencesMigration<Preferences> {
        val (prefs, keys) = lastUserPreferences(context)
        // Only keys in the set are migrated, so other entries of this shared file remain for other
        // migrations.
        return SharedPreferencesMigration({ prefs }, keys)
    }

    private fun lastUserPreferences(context: Context): Pair<SharedPreferences, Set<String>> {
        val prefs = context.appPrefs()
        return prefs to prefs.migrate {
            migrateString(KEY_LAST_LOGIN)
        }
    }
}
