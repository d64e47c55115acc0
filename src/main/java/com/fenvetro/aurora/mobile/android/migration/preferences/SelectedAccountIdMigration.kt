/*
 * Builds a DataStore migration for the selected account id, stored as an int in the app-wide
 * preferences file that LastUserMigration also reads.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import com.fenvetro.aurora.mobile.android.migration.preferences.KeyBind.Companion.bind
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

internal object SelectedAccountIdMigration {
    private val KEY_SELECTED_ACCOUNT_ID = ".key_selected_account_id" bind "accounts.selected_id"

    fun produceMigration(context: Context): SharedPreferencesMigration<Preferences> {
        val (prefs, keys) = selectedAccountIdPreferences(context)
        // Only the collected key is copied and then removed, so the file's other entries stay in
        // place.
        return SharedPreferencesMigration({ prefs }, keys)
    }

    private fun selectedAccountIdPreferences(context: Context): Pair<SharedPreferences, Set<String>> {
        val prefs = context.appPrefs()
        return prefs to prefs.migrate {
            migrateInt(KEY_SELECTED_ACCOUNT_ID)
        }
    }
}
