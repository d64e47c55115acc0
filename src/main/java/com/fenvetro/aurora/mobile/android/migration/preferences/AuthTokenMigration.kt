/*
 * Builds a DataStore migration that moves the stored auth token out of the app SharedPreferences.
 * The migrate block pairs the old ".encrypted_auth_data" entry with the DataStore key "auth.token"
 * and converts its value. produceMigration wraps those preferences and the returned key set in a
 * SharedPreferencesMigration.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import com.fenvetro.aurora.mobile.android.migration.preferences.KeyBind.Companion.bind
import org.json.JSONObject

internal object AuthTokenMigration {

    fun produceMigration(context: Context): SharedPreferencesMigration<Preferences> {
        val (prefs, keys) = authTokenPreferences(context)

        return SharedPreferencesMigration(
            { prefs },
            keys,
        )
    }

    private val KEY_ENCRYPTED_AUTH_DATA = ".encrypted_auth_data" bind "auth.token"

    private fun authTokenPreferences(context: Context): Pair<SharedPreferences, Set<String>> {
        val prefs = context.appPrefs()
        return prefs to prefs.migrate {
            migrateString(KEY_ENCRYPTED_AUTH_DATA) { encryptedAuthData ->
                runCatching {
                    if (encryptedAuthData != null) {
                        val authData = decodeAuthData(encryptedAuthData)
                        // The decoded value is parsed as JSON, and the DATA field with the longest
                        // string form is kept. For DATA {"a":"x","b":"abc"} the result is "abc".
                        val dataObject = JSONObject(authData).getJSONObject("DATA")
                        val fieldName = dataObject.keys()
                            .asSequence()
                            .maxByOrNull { dataObject.get(it).toString().length }
                            ?: error("No fields in DATA section")

                        dataObject.getString(fieldName)
                    } else {
                        null
                    }
                }.onFailure { t -> Log.w("AuthTokenMigration", "Could not restore auth token", t) }
                    .getOrNull()
            }
        }
    }
}
