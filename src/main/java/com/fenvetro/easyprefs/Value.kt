package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow

interface Value {
    suspend fun edit(transform: suspend (Any?) -> Any?)

    /**
     * Ignores the current value and replaces it outright. Passing null goes through the same
     * transform path as any other result.
     */
    suspend fun set(value: Any?) = edit { value }

    fun get(): Flow<Any?>
}
