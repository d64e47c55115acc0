package com.fenvetro.aurora.mobile.common.di.datastores

import app.ui.ComposableContent
import com.fenvetro.easyprefs.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * edit uses the first Value emitted and suspends until one arrives. get follows the newest Value
 * and drops the older one's flow.
 */
internal fun <T> Flow<Value<T>>.flatten(): Value<T> {
    return object : Value<T> {
        override suspend fun edit(editor: ComposableContent) {
            val first = first()
            first.edit(editor)
        }

        override fun get(): Flow<T> = transformLatest {
            emitAll(it.get())
        }
    }
}
