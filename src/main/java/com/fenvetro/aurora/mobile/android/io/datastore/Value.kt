/*
 * A value that can be observed and edited; set replaces it outright.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

import kotlinx.coroutines.flow.Flow

interface Value<T> {
    fun get(): Flow<T>
    suspend fun edit(block: suspend (T) -> T)
    suspend fun set(value: T) = edit { value }
}
