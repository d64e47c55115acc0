/*
 * Creates a Value held in a MutableStateFlow that starts at initial; get streams the current value
 * and later changes, and edit replaces the value with the result of block.
 */
package com.fenvetro.aurora.mobile.android.io.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> inMemoryValue(initial: T): Value<T> =
    object : Value<T> {
        private val value = MutableStateFlow(initial)

        override fun get(): Flow<T> = value

        override suspend fun edit(block: suspend (T) -> T) {
            value.value = block(value.value)
        }
    }
