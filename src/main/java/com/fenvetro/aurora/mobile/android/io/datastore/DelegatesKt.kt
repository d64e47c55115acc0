/*
 * Maps typed Preferences keys in a DataStore to Value objects, which read a key as a Flow and
 * write it through a suspending edit, either directly or as read-only property delegates. The
 * typed helpers and the delegate builders all end in the getValue overload that takes a Converter,
 * which holds the shared read and write logic. A converter's deserialize turns the stored raw
 * value, or null when the key is absent, into the value callers see. Its serialize turns a
 * caller's value back into a raw value, and a null result removes the key instead of storing it.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import java.util.EnumSet

// Delegates

fun DataStore<Preferences>.stringSet(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Set<String>>>> =
    value(stringSetKey(key))

/**
 * Each typed builder comes as a pair, with and without a default. The default form goes through
 * value(key, defaultValue), so writing a value equal to the default deletes the key instead of
 * storing it.
 */
fun DataStore<Preferences>.stringSet(key: String, defaultValue: Set<String>): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Set<String>>>> =
    value(stringSetKey(key), defaultValue)

fun DataStore<Preferences>.float(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Float>>> =
    value(floatKey(key))

fun DataStore<Preferences>.float(key: String, defaultValue: Float): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Float>>> =
    value(floatKey(key), defaultValue)

fun DataStore<Preferences>.double(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Double>>> =
    value(doubleKey(key))

fun DataStore<Preferences>.double(key: String, defaultValue: Double): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Double>>> =
    value(doubleKey(key), defaultValue)

fun DataStore<Preferences>.long(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Long>>> =
    value(longKey(key))

fun DataStore<Preferences>.long(key: String, defaultValue: Long): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Long>>> =
    value(longKey(key), defaultValue)

fun DataStore<Preferences>.int(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Int>>> =
    value(intKey(key))

fun DataStore<Preferences>.int(key: String, defaultValue: Int): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Int>>> =
    value(intKey(key), defaultValue)

fun DataStore<Preferences>.string(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<String>>> =
    value(stringKey(key))

fun DataStore<Preferences>.string(key: String, defaultValue: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<String>>> =
    value(stringKey(key), defaultValue)

fun DataStore<Preferences>.boolean(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Boolean>>> =
    value(booleanKey(key))

fun DataStore<Preferences>.boolean(key: String, defaultValue: Boolean): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<Boolean>>> =
    value(booleanKey(key), defaultValue)

/**
 * Stores the constant's ordinal as a decimal string, so reordering the enum's constants changes
 * which constant old data maps to. An absent or empty string reads as null, and writing null
 * removes the key. Text that is not a number makes toInt throw, and an ordinal that matches no
 * constant makes single throw.
 */
inline fun <reified T : Enum<T>> DataStore<Preferences>.enum(key: String): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<T?>>> =
    value(
        key = stringKey(key),
        deserializeFun = { raw ->
            raw?.takeIf { it.isNotEmpty() }?.let { value ->
                EnumSet.allOf(T::class.java).single { it.ordinal == value.toInt() }
            }
        },
        serializeFun = { value ->
            value?.ordinal?.toString()
        }
    )

/**
 * Unlike the generic default form, serializeFun never returns null here, so the default constant
 * is written out explicitly. For example, with a default whose ordinal is 2, writing it stores
 * "2". Only an absent or empty string falls back to defaultValue.
 */
inline fun <reified T : Enum<T>> DataStore<Preferences>.enum(key: String, defaultValue: T): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<T>>> =
    value(
        key = stringKey(key),
        deserializeFun = { raw ->
            raw?.takeIf { it.isNotEmpty() }?.let { value ->
                EnumSet.allOf(T::class.java).single { it.ordinal == value.toInt() }
            } ?: defaultValue
        },
        serializeFun = { it.ordinal.toString() }
    )

/**
 * The provider ignores the owner and the property. Each read of the delegated property calls
 * getValue again and builds a new Value around the same key.
 */
fun <T> DataStore<Preferences>.value(key: Preferences.Key<T>): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<T>>> =
    PropertyDelegateProvider { _, _ -> ReadOnlyProperty { _, _ -> getValue(key) } }

fun <T> DataStore<Preferences>.value(
    key: Preferences.Key<T>,
    defaultValue: T
): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<T>>> =
    PropertyDelegateProvider { _, _ -> ReadOnlyProperty { _, _ -> getValue(key, defaultValue) } }

fun <T, R> DataStore<Preferences>.value(
    key: Preferences.Key<T>,
    deserializeFun: (T?) -> R?,
    serializeFun: (R) -> T?
): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<R>>> =
    PropertyDelegateProvider { _, _ -> ReadOnlyProperty { _, _ -> getValue(key, deserializeFun, serializeFun) } }

/**
 * Lets a caller supply a reusable Converter object in place of two separate lambdas.
 */
fun <T, R> DataStore<Preferences>.value(key: Preferences.Key<T>, converter: Converter<T, R>): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, Value<R>>> =
    PropertyDelegateProvider { _, _ -> ReadOnlyProperty { _, _ -> getValue(key, converter) } }

// Regular implementations

fun DataStore<Preferences>.getStringSet(key: String): Value<Set<String>> = getValue(stringSetKey(key))

fun DataStore<Preferences>.getStringSet(key: String, defaultValue: Set<String>): Value<Set<String>> =
    getValue(stringSetKey(key), defaultValue)

fun DataStore<Preferences>.getFloat(key: String): Value<Float> = getValue(floatKey(key))

fun DataStore<Preferences>.getFloat(key: String, defaultValue: Float): Value<Float> =
    getValue(floatKey(key), defaultValue)

fun DataStore<Preferences>.getDouble(key: String): Value<Double> = getValue(doubleKey(key))

fun DataStore<Preferences>.getDouble(key: String, defaultValue: Double): Value<Double> =
    getValue(doubleKey(key), defaultValue)

fun DataStore<Preferences>.getLong(key: String): Value<Long> = getValue(longKey(key))

fun DataStore<Preferences>.getLong(key: String, defaultValue: Long): Value<Long> =
    getValue(longKey(key), defaultValue)

fun DataStore<Preferences>.getInt(key: String): Value<Int> = getValue(intKey(key))

fun DataStore<Preferences>.getInt(key: String, defaultValue: Int): Value<Int> =
    getValue(intKey(key), defaultValue)

fun DataStore<Preferences>.getBoolean(key: String): Value<Boolean> = getValue(booleanKey(key))

fun DataStore<Preferences>.getBoolean(key: String, defaultValue: Boolean): Value<Boolean> =
    getValue(booleanKey(key), defaultValue)

fun DataStore<Preferences>.getString(key: String): Value<String> = getValue(stringKey(key))

fun DataStore<Preferences>.getString(key: String, defaultValue: String): Value<String> =
    getValue(stringKey(key), defaultValue)

/**
 * Uses an identity converter, so the stored value passes through unchanged. A value of null from
 * serialize removes the key.
 */
fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>): Value<T> =
    getValue(key, object : Converter<T, T> {
        override fun deserialize(value: T?): T {
            return value as T
        }

        override fun serialize(value: T): T? = value
    })

/**
 * A missing key reads as defaultValue, and writing the default removes the key. For example, with
 * a default of 5, edit returning 5 deletes the entry, and later reads still yield 5.
 */
fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>, defaultValue: T): Value<T> =
    getValue(key, object : Converter<T, T> {
        override fun serialize(value: T): T? = if (value != defaultValue) value else null
        override fun deserialize(value: T?): T = value ?: defaultValue
    })

fun <T, R> DataStore<Preferences>.getValue(
    key: Preferences.Key<T>,
    deserializeFun: (T?) -> R?,
    serializeFun: (R) -> T?
): Value<R> =
    getValue(key, object : Converter<T, R> {
        override fun serialize(value: R): T? = serializeFun(value)
        // deserializeFun may return null, and this cast passes that null through as R without a
        // check.
        @Suppress("UNCHECKED_CAST")
        override fun deserialize(value: T?): R = deserializeFun(value) as R
    })

/**
 * Holds all the storage logic. Both members capture the same key and converter, so reads and
 * writes stay symmetric.
 */
fun <T, R> DataStore<Preferences>.getValue(
    key: Preferences.Key<T>,
    converter: Converter<T, R>
): Value<R> = object : Value<R> {
    // DataStore.edit runs this block as a single transaction. The block sees the current
    // deserialized value, and its result replaces it.
    override suspend fun edit(block: suspend (value: R) -> R) {
        this@getValue.edit { preferences ->
            val value = block(converter.deserialize(preferences[key]))
            val serialized = converter.serialize(value)
            // A null from serialize means the value should not be stored, so the key is removed.
            // This is how defaults and null enum values avoid persisting.
            if (serialized != null) {
                preferences[key] = serialized
            } else {
                preferences.remove(key)
            }
        }
    }

    // distinctUntilChanged compares only this key's raw value, so changes to other keys in the
    // same DataStore emit nothing here. mapLatest then deserializes each distinct raw value, and a
    // missing key arrives as null.
    override fun get(): Flow<R> =
        data
            .map { it[key] }
            .distinctUntilChanged()
            .mapLatest { converter.deserialize(it) }
}
