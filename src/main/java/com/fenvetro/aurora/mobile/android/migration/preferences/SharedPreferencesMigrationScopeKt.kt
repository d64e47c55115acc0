package com.fenvetro.aurora.mobile.android.migration.preferences

import android.content.SharedPreferences

/**
 * Runs [block] against these preferences and a single editor, commits the editor afterwards
 * and returns the datastore keys that were migrated.
 */
internal fun SharedPreferences.migrate(block: SharedPreferencesMigrationScope.() -> Unit): Set<String> {
    // One editor backs every put and remove in the block, so all changes land together in the
    // single commit below.
    val editor = edit()
    // Reads go to these preferences and writes to the editor, so reads inside the block see stored
    // values, not pending edits.
    val migration = object : SharedPreferencesMigrationScope,
        SharedPreferences by this,
        SharedPreferences.Editor by editor {
        override var migrationKeys: Set<String> = emptySet()
    }
    migration.block()
    // Synchronous commit, so the old keys are gone before the migrated keys are reported.
    editor.commit()
    return migration.migrationKeys
}

/**
 * Migrates a boolean preference.
 *
 * @param keyBind [KeyBind] between datastore and shared preferences.
 * Its datastore key is used to store the value.
 *
 * @param defaultValue a value used when the preference is not stored.
 *
 * @param transform a function to transform value.
 * Default is to use the same value as stored. Allows mapping or migrating a value.
 * A null result or a thrown exception skips the migration.
 */
internal fun SharedPreferencesMigrationScope.migrateBoolean(
    keyBind: KeyBind,
    defaultValue: Boolean? = null,
    transform: (Boolean?) -> Boolean? = { it },
) {
    // A stored false and a missing key both read as false from getBoolean, so contains decides
    // whether the default applies.
    val currentValue = if (contains(keyBind.preferencesKey)) {
        getBoolean(keyBind.preferencesKey, false)
    } else {
        defaultValue
    }
    // A throwing transform is treated like a null result and leaves the old key in place.
    val transformedValue = runCatching { transform(currentValue) }.getOrElse { null }

    if (transformedValue != null) {
        putBoolean(keyBind.datastoreKey, transformedValue)
        // The old key is removed only after a value is written, so a skipped migration keeps the
        // original preference.
        remove(keyBind.preferencesKey)
        // Adding a key that is already in the set changes nothing.
        migrationKeys += keyBind.datastoreKey
    }
}

/**
 * Migrates a string preference.
 *
 * @param keyBind [KeyBind] between datastore and shared preferences.
 * Its datastore key is used to store the value.
 *
 * @param defaultValue a value used when the preference is not stored.
 *
 * @param transform a function to transform value.
 * Default is to use the same value as stored. Allows mapping or migrating a value.
 * A null result or a thrown exception skips the migration.
 */
internal fun SharedPreferencesMigrationScope.migrateString(
    keyBind: KeyBind,
    defaultValue: String? = null,
    transform: (String?) -> String? = { it },
) {
    // No contains check is needed here because a null default already yields null when the key is
    // missing.
    val currentValue = getString(keyBind.preferencesKey, defaultValue)
    val transformedValue = runCatching { transform(currentValue) }.getOrElse { null }

    if (transformedValue != null) {
        putString(keyBind.datastoreKey, transformedValue)
        remove(keyBind.preferencesKey)
        migrationKeys += keyBind.datastoreKey
    }
}

/**
 * Migrates an int preference.
 *
 * @param keyBind [KeyBind] between datastore and shared preferences.
 * Its datastore key is used to store the value.
 *
 * @param defaultValue a value used when the preference is not stored.
 *
 * @param transform a function to transform value.
 * Default is to use the same value as stored. Allows mapping or migrating a value.
 * A null result or a thrown exception skips the migration.
 */
internal fun SharedPreferencesMigrationScope.migrateInt(
    keyBind: KeyBind,
    defaultValue: Int? = null,
    transform: (Int?) -> Int? = { it },
) {
    // Without this check a missing key would read as 0 and be migrated as a real value.
    val currentValue = if (contains(keyBind.preferencesKey)) {
        getInt(keyBind.preferencesKey, 0)
    } else {
        defaultValue
    }
    val transformedValue = runCatching { transform(currentValue) }.getOrElse { null }

    if (transformedValue != null) {
        putInt(keyBind.datastoreKey, transformedValue)
        remove(keyBind.preferencesKey)
        migrationKeys += keyBind.datastoreKey
    }
}
