/*
 * Builds DataStore keys from this package's PreferencesKey types and nested names. The aliased
 * imports take precedence over the same-named helpers in this package, so the calls here create
 * DataStore keys.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

// Nested keys are namespaced by joining the names with a dot
@Suppress("UNCHECKED_CAST")
operator fun <T, R> Preferences.Key<T>.plus(key: Preferences.Key<R>): Preferences.Key<R> =
    intKey("$name.${key.name}") as Preferences.Key<R>

/**
 * Each PreferencesKey subclass maps to the DataStore key of the same value type and name. Because
 * the when covers a sealed class, adding a subclass fails to compile until a branch is added here.
 */
@Suppress("UNCHECKED_CAST")
fun <Type : Any> PreferencesKey<Type>.toDataStorePrefKey(): Preferences.Key<Type> = when (this) {
    is PreferencesKey.BooleanValue -> booleanKey(name)
    is PreferencesKey.DoubleValue -> doubleKey(name)
    is PreferencesKey.FloatValue -> floatKey(name)
    is PreferencesKey.IntValue -> intKey(name)
    is PreferencesKey.LongValue -> longKey(name)
    is PreferencesKey.StringValue -> stringKey(name)
} as Preferences.Key<Type>
