/*
 * A value that can be observed as a Flow and changed by a transform; set ignores the current
 * value.
 */
package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow

interface Value<T> {
    suspend fun edit(transform: suspend (T) -> T)

    suspend fun set(value: T) = edit { value }

    fun get(): Flow<T>
}
