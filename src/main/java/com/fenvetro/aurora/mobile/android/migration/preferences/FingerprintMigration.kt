/*
 * Builds a DataStore migration for one user's fingerprint setting. The per-user SharedPreferences
 * chosen by username hold a boolean under ".fingerprint_enabled", which migrate pairs with the
 * DataStore key "bio.enabled". Those preferences and the returned key set go to a
 * SharedPreferencesMigration.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.migration.preferences.KeyBind.Companion.bind

internal object FingerprintMigration {

    fun produceMigration(username: String, context: Context): SharedPreferencesMigration<Preferences> {
        val (prefs, keys) = fingerprintPreferences(username, context)

        return SharedPreferencesMigration(
            { prefs },
            keys,
        )
    }

    private val KEY_FINGERPRINT_ENABLED = ".fingerprint_enabled" bind "bio.enabled"

    private fun fingerprintPreferences(username: String, context: Context): Pair<SharedPreferences, Set<String>> {
        val prefs = context.userPrefs(username)
        return prefs to prefs.migrate {
            migrateBoolean(KEY_FINGERPRINT_ENABLED)
        }
    }
}
