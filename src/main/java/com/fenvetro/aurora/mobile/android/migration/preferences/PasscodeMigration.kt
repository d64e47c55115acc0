/*
 * Builds a DataStore migration for one user's passcode settings, read from that user's own
 * preferences file. passcodePreferences opens the file and registers the enabled flag and the
 * encrypted passcode. produceMigration then passes the file and the collected keys to
 * SharedPreferencesMigration.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import com.fenvetro.aurora.mobile.android.migration.preferences.KeyBind.Companion.bind
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.utils.sha256
import com.fenvetro.aurora.mobile.android.utils.toHex

internal object PasscodeMigration {
    private val KEY_PASSCODE_ENABLED = ".passcode_enabled" bind "passcode.enabled"
    private val KEY_ENCRYPTED_PASSCODE = ".encrypted_passcode" bind "passcode.passcode"

    fun produceMigration(username: String, context: Context): SharedPreferencesMigration<Preferences> {
        val (preferences, keys) = passcodePreferences(username, context)
        return SharedPreferencesMigration({ preferences }, keys)
    }

    private fun passcodePreferences(username: String, context: Context): Pair<SharedPreferences, Set<String>> {
        val prefs = context.userPrefs(username)
        return prefs to prefs.migrate {
            migrateBoolean(KEY_PASSCODE_ENABLED)
            // The encrypted passcode is replaced by the hex SHA-256 digest of its decrypted value
            migrateString(KEY_ENCRYPTED_PASSCODE) { value ->
                value?.let {
                    val passcodeHash = decodePasscode(username, value)
                        .toByteArray()
                        .sha256()
                    passcodeHash.toHex()
                }
            }
        }
    }
}
