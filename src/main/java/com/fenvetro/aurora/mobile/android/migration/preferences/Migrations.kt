/*
 * Lists the migrations for per-user data and for the last user entry; DataStore runs each list's
 * migrations in order.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/**
 * Base name of the app-wide preferences file; per-user files append a dot and the user name.
 */
const val PREFERENCES_BUNDLE_NAME = "!DXprefs!"

internal fun userDatastoreMigrations(username: String, context: Context): List<DataMigration<Preferences>> {
    return listOf(
        PasscodeMigration.produceMigration(username, context),
        FingerprintMigration.produceMigration(username, context),
        AuthTokenMigration.produceMigration(context),
        SelectedAccountIdMigration.produceMigration(context),
    )
}

internal fun lastUserDatastoreMigrations(context: Context): List<DataMigration<Preferences>> {
    return listOf(
        LastUserMigration.produceMigration(context),
    )
}
