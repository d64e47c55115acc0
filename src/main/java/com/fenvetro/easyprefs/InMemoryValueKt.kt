@file:JvmName("InMemoryValueKt")

package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a [Value] in-memory storage. The value behaves like a regular in-memory (or volatile in java) variable.
 * @param T a type of storage value.
 */
fun <T> inMemoryValue(): Value<T?> {
    return object : Value<T?> {

        /**
         * Starts as null; the state flow drops an update equal to the current value, so collectors
         * see no repeat.
         */
        private val state: MutableStateFlow<T?> = MutableStateFlow(null)

        override suspend fun edit(transform: suspend (T?) -> T?) {
            // Read and write are separate steps, so concurrent edits can overwrite each other.
            state.value = transform(state.value)
        }

        override fun get(): Flow<T?> = state
    }
}

/**
 * Creates a [Value] in-memory storage with a default value.
 * @param T a type of storage value.
 * @param defaultValue a default value of the storage.
 */
fun <T> inMemoryValueWithDefault(defaultValue: T): Value<T> {
    // The default is never written into the state; it only replaces null on read and edit.
    return inMemoryValue<T>().def(defaultValue)
}
