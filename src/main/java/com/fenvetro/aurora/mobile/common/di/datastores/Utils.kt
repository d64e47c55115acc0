/*
 * Merges a flow of Values into one Value: edits go to the first emitted Value, reads follow
 * whichever Value was emitted last.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import com.fenvetro.easyprefs.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

internal fun <T> Flow<Value<T>>.flatten(): Value<T> {
    return object : Value<T> {
        override suspend fun edit(transform: suspend (T) -> T) {
            // Suspends until the flow emits.
            val first = first()
            first.edit(transform)
        }

        override fun get(): Flow<T> = transformLatest {
            emitAll(it.get())
        }
    }
}
