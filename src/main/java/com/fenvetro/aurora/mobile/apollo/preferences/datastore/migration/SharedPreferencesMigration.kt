/*
 * Maps a DataStore name to the SharedPreferences file it replaces and builds that store's
 * migration list. prefsMigration returns a function of Context, so the name mapping runs each time
 * that function is called.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.datastore.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * The file contains DataStore migration from SharedPreferences
 */

private const val DATASTORE_PREFERENCES_NAME = "app_prefs"
private const val SHARED_PREFERENCES_NAME = "!DXprefs!"
/**
 * An exact match gives SHARED_PREFERENCES_NAME, and a longer name keeps its suffix, so
 * "app_prefs_7" gives SHARED_PREFERENCES_NAME + "_7". Any other name gives null.
 */
private fun sharedPreferencesNameFromDataStore(dataStoreName: String): String? = when {
    dataStoreName == DATASTORE_PREFERENCES_NAME -> SHARED_PREFERENCES_NAME
    dataStoreName.startsWith(DATASTORE_PREFERENCES_NAME) ->
        SHARED_PREFERENCES_NAME + dataStoreName.drop(DATASTORE_PREFERENCES_NAME.length)
    else -> null
}

/**
 * Migrates from the old SharedPreferences storage to the new DataStore one
 */
fun prefsMigration(dataStoreName: String): (Context) -> List<DataMigration<Preferences>> = { context ->
    val sharedPrefName = sharedPreferencesNameFromDataStore(dataStoreName)
    if (sharedPrefName != null) {
        val migration = SharedPreferencesMigration(context, sharedPrefName)
        listOf(migration)
    } else {
        // With no matching SharedPreferences file there is nothing to copy, so the store gets no
        // migrations.
        emptyList()
    }
}
