package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A non-null [Value] which uses [nullable] as storage. The value behaves as if it was not null
 * while the underlying storage may still hold null.
 * @param T a non-null type of value.
 * @param nullable a nullable storage that stores [T] or null values.
 * @param defaultValue a provider of a default value.
 */
class NonNullValue<T>(
    private val nullable: Value<T?>,
    defaultValue: () -> T,
) : Value<T> {
    /**
     * Computed once on first use, so the provider runs at most once per instance.
     */
    private val fallbackValue: T by lazy(defaultValue)

    override suspend fun edit(transform: suspend (T) -> T) {
        // Storing null for a value equal to the default means a later change of default also
        // changes what is read back.
        nullable.edit { current ->
            val transformed = transform(current ?: fallbackValue)
            // The default value is stored as null.
            transformed.takeIf { it != fallbackValue }
        }
    }

    override fun get(): Flow<T> {
        return nullable.get()
            .map { current ->
                current ?: fallbackValue
            }
    }
}
