/*
 * Describes a typed preference key as a name plus a value type. Each subclass fixes the type that
 * toDataStorePrefKey turns into the matching DataStore key.
 */
package com.fenvetro.aurora.mobile.apollo.preferences.util

/**
 * Being sealed limits keys to the six listed types, which lets the DataStore key mapping check
 * that every type is handled.
 */
sealed class PreferencesKey<Type : Any>(val name: String) {
    class BooleanValue(name: String) : PreferencesKey<Boolean>(name)
    class DoubleValue(name: String) : PreferencesKey<Double>(name)
    class FloatValue(name: String) : PreferencesKey<Float>(name)
    class IntValue(name: String) : PreferencesKey<Int>(name)
    class LongValue(name: String) : PreferencesKey<Long>(name)
    class StringValue(name: String) : PreferencesKey<String>(name)
}

/**
 * These factories return the base type, so callers keep only the value type, while the subclass
 * stays available for the mapping.
 */
fun booleanKey(name: String): PreferencesKey<Boolean> = PreferencesKey.BooleanValue(name)

fun intKey(name: String): PreferencesKey<Int> = PreferencesKey.IntValue(name)

fun longKey(name: String): PreferencesKey<Long> = PreferencesKey.LongValue(name)

fun floatKey(name: String): PreferencesKey<Float> = PreferencesKey.FloatValue(name)

fun doubleKey(name: String): PreferencesKey<Double> = PreferencesKey.DoubleValue(name)

fun stringKey(name: String): PreferencesKey<String> = PreferencesKey.StringValue(name)
