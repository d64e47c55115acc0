/*
 * Lets migration code read and edit preferences while recording migrationKeys.
 */
package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.SharedPreferences

internal interface SharedPreferencesMigrationScope : SharedPreferences, SharedPreferences.Editor {
    var migrationKeys: Set<String>
}
